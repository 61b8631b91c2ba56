// Stand-in for Material's radio-button styleable (not served; only the app/material fragment touches it): 0 button tint, 1 theme-colour flag.
package material;

import com.dalvolor.hangman.R;

public final class Styleables {
    public static final int[] materialRadioButton = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
