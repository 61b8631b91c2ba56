// Stand-in for a library callback (not served; only the app/work2 fragment touches it): told which work specs may run.
package app.work2;

import java.util.List;

public interface ConstraintsCallback {
    void onConstraintsMet(List workSpecIds);
}
