// Stand-in for a Play Games task's success listener (not served): c gets the task's result.
package l6;

public interface f_2 {
    void c(Object result);
}
