package s4;

/** Stand-in for the ad SDK's base of a request graph: what the graph hands out. */
public abstract class er {
    protected er(int version) {
    }

    public abstract k80 l();

    public abstract h80 m();

    public abstract zr p();

    public abstract qg r();

    public abstract tu g();

    public abstract wu h();

    public abstract cu i();

    public abstract ou j();

    public abstract rx k();

    public abstract a20 n();

    public abstract ox q();
}
