// Stand-in for the data-binding runtime's table of included layouts (not served): per parent slot, the included layouts' names, slots and ids.
package layouts;

public class IncludeTable {

    public final String[][] names;

    public final int[][] indexes;

    public final int[][] layoutIds;

    public IncludeTable(int bindingCount) {
        names = new String[bindingCount][];
        indexes = new int[bindingCount][];
        layoutIds = new int[bindingCount][];
    }
}
