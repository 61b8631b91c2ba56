// Stand-in for Google Mobile Ads' full-screen content callback (not served): a() dismissed, b() failed to show, c() shown.
package j4;

public abstract class m_2 {

    public abstract void a();

    public abstract void b();

    public abstract void c();
}
