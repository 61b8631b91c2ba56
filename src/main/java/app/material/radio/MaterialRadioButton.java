/*
 * Radio button that tints its button drawable either from an explicit tint attribute or from a
 * tint list built from the theme's colorControlActivated, colorOnSurface and colorSurface. The
 * constructor reads both attributes. The theme list is applied on attach if the flag is set and no
 * tint exists by then, or at once through setUseMaterialThemeColors. The list is cached in
 * tintList, so it is built at most once per instance.
 */
package app.material.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.dalvolor.hangman.R;

import androidx.core.widget.CompoundButtonCompat;

import material.Styleables;

import utils.AppUtils;

public final class MaterialRadioButton extends AppCompatRadioButton {
  /**
   * Rows pair by index with the colors in getMaterialThemeColorsTintList; a negative attribute
   * means the state must be absent, and ColorStateList uses the first row that matches.
   */
  public static final int[][] ENABLED_CHECKED_STATES =
      new int[][] {
        {android.R.attr.state_enabled, android.R.attr.state_checked},
        {android.R.attr.state_enabled, -android.R.attr.state_checked},
        {-android.R.attr.state_enabled, android.R.attr.state_checked},
        {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  public ColorStateList tintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    super(
        com.google.android.gms.internal.play_billing.j0_2.k(
            context,
            attrs,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
        attrs);

    // Load attributes
    context = getContext();
    // Attributes are read against getContext(), which is the context passed to super rather than
    // the caller's argument; index 0 holds the tint and index 1 the flag, which defaults to false.
    TypedArray a =
        com.google.android.gms.internal.play_billing.j0_2.h(
            context,
            attrs,
            Styleables.materialRadioButton,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
    if (a.hasValue(0)) {
      CompoundButtonCompat.setButtonTintList(this, AppUtils.getColorStateList(context, a, 0));
    }
    useMaterialThemeColors = a.getBoolean(1, false);
    a.recycle();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // An explicit tint from index 0 is kept; the theme list only fills in when none is set.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /** Specifies whether a radio button should use the Material theme color attributes */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList == null) {
      int colorControlActivated = AppUtils.getColor(MaterialRadioButton.this, R.attr.colorControlActivated);
      int colorOnSurface = AppUtils.getColor(MaterialRadioButton.this, R.attr.colorOnSurface);
      int colorSurface = AppUtils.getColor(MaterialRadioButton.this, R.attr.colorSurface);

      // Enabled and checked gets the activated color at 1.0, enabled and unchecked gets on-surface
      // at 0.54, and both disabled rows share on-surface at 0.38, so a disabled button looks the
      // same checked or not.
      int[] colors =
          new int[] {
            AppUtils.layer(1.0f, colorSurface, colorControlActivated),
            AppUtils.layer(0.54f, colorSurface, colorOnSurface),
            AppUtils.layer(0.38f, colorSurface, colorOnSurface),
            AppUtils.layer(0.38f, colorSurface, colorOnSurface)
          };
      tintList = new ColorStateList(ENABLED_CHECKED_STATES, colors);
    }
    return tintList;
  }
}
