/*
 * Stand-in for BasePopup (io.github.razerdp:BasePopup), obfuscated razerdp.a.a.a_2 (≈
 * razerdp.util.animation.AlphaConfig): how an alpha animation fades. d ≈ IN, e ≈ OUT.
 */
package razerdp.a.a;

public class a_2 {

    /** IN: from clear to solid. */
    public static final a_2 d = new a_2(0f, 1f);
    /** OUT: from solid to clear. */
    public static final a_2 e = new a_2(1f, 0f);

    final float from;
    final float to;

    private a_2(float from, float to) {
        this.from = from;
        this.to = to;
    }
}
