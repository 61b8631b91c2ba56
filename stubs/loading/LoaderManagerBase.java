// Stand-in for androidx's LoaderManager base as the app/loader fragment extends it (its abstract methods are not implemented there).
package loading;

public abstract class LoaderManagerBase {
}
