/*
 * Dispatches a view click by kind to one of five target types. Kind 0 builds the dialog from
 * c3.StatisticsDialog.create for the GameActivity's current category and table. Kinds 1 and 3 call
 * a single method on their target. Kind 2 clears the text of the field held in i and then calls
 * q(). Any other kind flips field f between masked and plain text while keeping the cursor in
 * place.
 */
package app.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.dalvolor.hangman.activities.GameActivity;

import j7.v_2;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public @Override
    void onClick(View view) {
        switch (kind) {
            case 0:
                GameActivity activity = (GameActivity) target;
                Dialog dialog = c3.StatisticsDialog.create(activity, activity.categoryName, activity.categoryTableName);
                // The dialog is not shown when create returns null or when the activity is already
                // finishing.
                if (dialog != null && !activity.isFinishing()) {
                    dialog.show();
                }
                return;
            case 1:
                com.google.android.material.datepicker.m_2 picker = (com.google.android.material.datepicker.m_2) target;
                picker.P();
                return;
            case 2:
                j7.d_2 clearTextIcon = (j7.d_2) target;
                EditText textInput = clearTextIcon.i;
                // When the field is null nothing happens, not even q(). A null Editable skips the
                // clear but still calls q().
                if (textInput != null) {
                    Editable textEditable = textInput.getText();
                    if (textEditable != null) {
                        textEditable.clear();
                    }
                    clearTextIcon.q();
                }
                return;
            case 3:
                j7.k_2 dropdownIcon = (j7.k_2) target;
                dropdownIcon.u();
                return;
            default:
                v_2 passwordToggle = (v_2) target;
                EditText passwordInput = passwordToggle.f;
                if (passwordInput != null) {
                    // The cursor position is read before the transformation changes and restored
                    // after it, so the cursor stays where it was. getSelectionEnd returns -1 when
                    // there is no selection, and the check below then skips the restore.
                    int selectionEnd = passwordInput.getSelectionEnd();
                    // toggles between hidden and visible password text
                    if (passwordToggle.f != null && passwordToggle.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                }
                return;
        }
    }

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
