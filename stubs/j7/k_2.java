// Stand-in for Material's dropdown end icon (not served; only the ClickHandler fragment touches it): u toggles the dropdown.
package j7;

public final class k_2 {
    public boolean expanded;

    public void u() {
        expanded = !expanded;
    }
}
