// Stand-in for Kotlin's reference to a member's declaring class (not served; only the app/reflect fragment touches it).
package app.reflect;

public final class DeclaringClassReference implements KClass {
    public final Class jClass;

    public DeclaringClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }
}
