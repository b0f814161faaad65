/*
 * Stand-in for xTooltip (it.sephiroth.android.library.xtooltip), ClosePolicy: which touches close
 * a tooltip. Builder's obfuscated setters, as read here: a ≈ consume, b ≈ inside, c ≈ outside.
 */
package it.sephiroth.android.library.xtooltip;

public class ClosePolicy {

    final boolean consume;
    final boolean inside;
    final boolean outside;

    private ClosePolicy(boolean consume, boolean inside, boolean outside) {
        this.consume = consume;
        this.inside = inside;
        this.outside = outside;
    }

    public static class Builder {
        private boolean consume;
        private boolean inside = true;
        private boolean outside = true;

        /** consume: the closing touch goes no further. */
        public Builder a(boolean value) {
            consume = value;
            return this;
        }

        /** inside: a touch on the tooltip closes it. */
        public Builder b(boolean value) {
            inside = value;
            return this;
        }

        /** outside: a touch elsewhere closes it. */
        public Builder c(boolean value) {
            outside = value;
            return this;
        }

        public ClosePolicy build() {
            return new ClosePolicy(consume, inside, outside);
        }
    }
}
