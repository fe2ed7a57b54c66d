/*
 * getSession reads the s80 from provider.X and returns its b() result, passing each value to l92.k
 * first. self is always this instance.
 */
package unnamed;

public final class SessionHolder2 {
    public final SessionHolder2 self;
    public final xb6 provider;

    public SessionHolder2(xb6 provider) {
        this.provider = provider;
        this.self = this;
    }

    public final c70 getSession() {
        s80 source = (s80) this.provider.X;
        l92.k(source);
        c70 camera = source.b();
        l92.k(camera);
        return camera;
    }
}
