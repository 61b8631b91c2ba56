// Stand-in for a library constraint listener (not served; only the app/work2 fragment touches it).
package constraints;

import java.util.ArrayList;

public interface ConstraintListener {
    void onConstraintsChanged(ArrayList workSpecs);
}
