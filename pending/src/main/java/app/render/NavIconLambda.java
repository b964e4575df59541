package app.render;

import db.NamedIcon;

import i1.x2_2;

/**
 * One shared two-argument callback whose behaviour depends on kind. FIRST and SECOND draw the same
 * back arrow. Any other kind never draws anything.
 */
public final class NavIconLambda implements xb.e_2 {
    public static final NavIconLambda FIRST = new NavIconLambda(0);
    public static final NavIconLambda SECOND = new NavIconLambda(1);
    public static final NavIconLambda THIRD = new NavIconLambda(2);
    public final int kind;

    public NavIconLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                i1.n_2 composer = (i1.n_2) obj;
                i1.s_2 skippingComposer;
                // When the bits under mask 0xb equal 2 and A() returns true, only R() runs and the
                // icon is not drawn.
                if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (i1.s_2) composer).A()) {
                    skippingComposer.R();
                } else {
                    x2_2 localLayoutDirection = x2.c1_2.n;
                    i1.s_2 composerImpl = (i1.s_2) composer;
                    // Under a right-to-left layout direction the icon gets the a2.j.i() modifier
                    // instead of plain w1.o_2.b.
                    NamedIcon.render("arrow_back", "Back",
                            composerImpl.j(localLayoutDirection) == t3.m_2.Rtl ? a2.j.i() : w1.o_2.b, 0L,
                            composerImpl, 54, 8);
                }
                return ib.n_2.a;
            }
            case 1: {
                i1.n_2 composer = (i1.n_2) obj;
                i1.s_2 skippingComposer;
                if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (i1.s_2) composer).A()) {
                    skippingComposer.R();
                } else {
                    x2_2 localLayoutDirection = x2.c1_2.n;
                    i1.s_2 composerImpl = (i1.s_2) composer;
                    NamedIcon.render("arrow_back", "Back",
                            composerImpl.j(localLayoutDirection) == t3.m_2.Rtl ? a2.j.i() : w1.o_2.b, 0L,
                            composerImpl, 54, 8);
                }
                return ib.n_2.a;
            }
            default: {
                i1.n_2 composer = (i1.n_2) obj;
                // Kinds 2 and above only ever reach R() under the same test.
                if ((((Number) obj2).intValue() & 0xb) == 2) {
                    i1.s_2 composerImpl = (i1.s_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.R();
                    }
                }
                return ib.n_2.a;
            }
        }
    }
}
