// Stand-in for the key Play Games' sign-in check takes (not served); it carries nothing.
package l6;

public final class i_2 {
}
