/*
 * Holds fixed integer identifiers grouped by kind in nested holder classes, none of which can be
 * instantiated since every constructor is private. Each group's values sit in their own numeric
 * band, and the styleable group reuses attribute values: its arrays list raw identifiers, while
 * its plain ints count positions in those arrays. Because the scalar fields are compile-time
 * constants, Java copies their values into each class that reads them, so changing one requires
 * recompiling those readers.
 */
package unnamed;

public final class AppResourceIds {
    private AppResourceIds() {
    }

    /**
     * Several attribute values reappear inside the StyleableIds arrays, so changing one here
     * without the matching array entry leaves the two disagreeing.
     */
    public static final class AttrIds {
        /**
         * a equals the fourth entry of StyleableIds.a, 2130903084.
         */
        public static final int a=2130903084;
        /**
         * b to f are five consecutive values, 2130903483 to 2130903487, and all five appear in the
         * same order at positions 3 to 7 of StyleableIds.P.
         */
        public static final int b=2130903483;
        public static final int c=2130903484;
        public static final int d=2130903485;
        public static final int e=2130903486;
        public static final int f=2130903487;
        public static final int g=2130903523;
        /**
         * h to m run consecutively from 2130903525 to 2130903530 and fill the first six places of
         * StyleableIds.g, whose seventh value, 2130903531, has no field here.
         */
        public static final int h=2130903525;
        public static final int i=2130903526;
        public static final int j=2130903527;
        public static final int k=2130903528;
        public static final int l=2130903529;
        public static final int m=2130903530;
        /**
         * n, o and p resume after the missing 2130903531 and reappear, together with g and v, in
         * StyleableIds.o.
         */
        public static final int n=2130903532;
        public static final int o=2130903533;
        public static final int p=2130903534;
        /**
         * q, s, t and u are the last four entries of StyleableIds.P.
         */
        public static final int q=2130903632;
        public static final int r=2130903904;
        public static final int s=2130903910;
        public static final int t=2130903964;
        public static final int u=2130903970;
        public static final int v=2130904170;

        private AttrIds() {
        }
    }

    public static final class BoolIds{
        public static final int a=2131034847;
        public static final int b=2131034848;
        public static final int c=2131034860;
        public static final int d=2131034863;

        private BoolIds(){
        }
    }

    /**
     * a to m come in three consecutive blocks (a to g, h to j, k to m); n to B form fifteen
     * consecutive values from 2131100420 to 2131100434.
     */
    public static final class ColorIds{
        public static final int a=2131099734;
        public static final int b=2131099735;
        public static final int c=2131099736;
        public static final int d=2131099737;
        public static final int e=2131099738;
        public static final int f=2131099739;
        public static final int g=2131099740;
        public static final int h=2131099792;
        public static final int i=2131099793;
        public static final int j=2131099794;
        public static final int k=2131099802;
        public static final int l=2131099803;
        public static final int m=2131099804;
        public static final int n=2131100420;
        public static final int o=2131100421;
        public static final int p=2131100422;
        public static final int q=2131100423;
        public static final int r=2131100424;
        public static final int s=2131100425;
        public static final int t=2131100426;
        public static final int u=2131100427;
        public static final int v=2131100428;
        public static final int w=2131100429;
        public static final int x=2131100430;
        public static final int y=2131100431;
        public static final int z=2131100432;
        public static final int A=2131100433;
        public static final int B=2131100434;

        private ColorIds(){
        }
    }

    /**
     * a to h are consecutive from 2131165418 to 2131165425; 2131165426 is skipped, and i to l
     * resume at 2131165427.
     */
    public static final class DimenIds{
        public static final int a=2131165418;
        public static final int b=2131165419;
        public static final int c=2131165420;
        public static final int d=2131165421;
        public static final int e=2131165422;
        public static final int f=2131165423;
        public static final int g=2131165424;
        public static final int h=2131165425;
        public static final int i=2131165427;
        public static final int j=2131165428;
        public static final int k=2131165429;
        public static final int l=2131165430;

        private DimenIds(){
        }
    }

    public static final class ViewIds{
        public static final int a=2131230735;
        public static final int b=2131230736;
        public static final int c=2131230737;
        public static final int d=2131230738;
        public static final int e=2131230739;
        public static final int f=2131230740;
        public static final int g=2131230741;
        public static final int h=2131230742;
        public static final int i=2131230743;
        public static final int j=2131230744;
        public static final int k=2131230745;
        public static final int l=2131230746;
        public static final int m=2131230747;
        public static final int n=2131230748;
        public static final int o=2131230749;
        public static final int p=2131230750;
        public static final int q=2131230751;
        public static final int r=2131230752;
        public static final int s=2131230753;
        public static final int t=2131230754;
        public static final int u=2131230755;
        public static final int v=2131230756;
        public static final int w=2131230757;
        public static final int x=2131230758;
        public static final int y=2131230759;
        public static final int z=2131230760;
        public static final int A=2131230761;
        public static final int B=2131230762;
        public static final int C=2131230763;
        public static final int D=2131230764;
        public static final int E=2131230765;
        public static final int F=2131230766;
        public static final int G=2131230767;
        public static final int H=2131230775;
        public static final int I=2131230777;
        public static final int J=2131230778;
        public static final int K=2131230784;
        public static final int L=2131230785;
        public static final int M=2131230798;
        public static final int N=2131230807;
        public static final int O=2131230823;
        public static final int P=2131230855;
        public static final int Q=2131230902;
        public static final int R=2131230918;
        public static final int S=2131230919;
        public static final int T=2131230926;
        public static final int U=2131230929;
        public static final int V=2131230930;
        public static final int W=2131230939;
        public static final int X=2131230940;
        public static final int Y=2131231017;
        public static final int Z=2131231018;
        /**
         * Once the 52 single-letter names are used up, names continue with a digit suffix, from a0
         * to p0.
         */
        public static final int a0=2131231019;
        public static final int b0=2131231020;
        public static final int c0=2131231063;
        public static final int d0=2131231064;
        public static final int e0=2131231124;
        public static final int f0=2131231125;
        public static final int g0=2131231126;
        public static final int h0=2131231127;
        public static final int i0=2131231131;
        public static final int j0=2131231133;
        public static final int k0=2131231134;
        public static final int l0=2131231135;
        public static final int m0=2131231137;
        public static final int n0=2131231138;
        public static final int o0=2131231153;
        public static final int p0=2131231154;

        private ViewIds(){
        }
    }

    public static final class IntegerIds{
        public static final int a=2131296324;

        private IntegerIds(){
        }
    }

    /**
     * a stands apart at 2131427360, while b to g are six consecutive values starting at
     * 2131427432.
     */
    public static final class LayoutIds{
        public static final int a=2131427360;
        public static final int b=2131427432;
        public static final int c=2131427433;
        public static final int d=2131427434;
        public static final int e=2131427435;
        public static final int f=2131427436;
        public static final int g=2131427437;

        private LayoutIds(){
        }
    }

    public static final class MipmapIds{
        public static final int a=2131755197;

        private MipmapIds(){
        }
    }

    /**
     * a to e are consecutive from 2131820996 to 2131821000; f and g form a separate adjacent pair.
     */
    public static final class StringIds{
        public static final int a=2131820996;
        public static final int b=2131820997;
        public static final int c=2131820998;
        public static final int d=2131820999;
        public static final int e=2131821000;
        public static final int f=2131821358;
        public static final int g=2131821359;

        private StringIds(){
        }
    }

    /**
     * Holds six ascending int arrays, each with its values below 17 million ahead of the
     * attribute-band values, plus runs of position constants starting at 0. The array names (a, g,
     * o, z, M, P) are skipped by the position constants, so each name stays unique here.
     */
    public static final class StyleableIds{
        /**
         * A to L count 0 to 11, the same twelve positions that array z holds.
         */
        public static final int A=0;
        public static final int B=1;
        public static final int C=2;
        public static final int D=3;
        public static final int E=4;
        public static final int F=5;
        public static final int G=6;
        public static final int H=7;
        public static final int I=8;
        public static final int J=9;
        public static final int K=10;
        public static final int L=11;
        /**
         * N and O count 0 and 1, matching the two entries of array M.
         */
        public static final int N=0;
        public static final int O=1;
        /**
         * Q to b0 count 0 to 11, matching the twelve entries of array P; for example U is 4, and P
         * holds 2130903484, the value of AttrIds.c, at position 4.
         */
        public static final int Q=0;
        public static final int R=1;
        public static final int S=2;
        public static final int T=3;
        public static final int U=4;
        public static final int V=5;
        public static final int W=6;
        public static final int X=7;
        public static final int Y=8;
        public static final int Z=9;
        public static final int a0=10;
        public static final int b0=11;
        /**
         * b to f count 0 to 4, matching the five entries of array a.
         */
        public static final int b=0;
        public static final int c=1;
        public static final int d=2;
        public static final int e=3;
        public static final int f=4;
        /**
         * h to n count 0 to 6, matching the seven entries of array g.
         */
        public static final int h=0;
        public static final int i=1;
        public static final int j=2;
        public static final int k=3;
        public static final int l=4;
        public static final int m=5;
        public static final int n=6;
        /**
         * p to y count 0 to 9, matching the ten entries of array o; for instance u is 5, and o
         * holds 2130903523, the value of AttrIds.g, at position 5.
         */
        public static final int p=0;
        public static final int q=1;
        public static final int r=2;
        public static final int s=3;
        public static final int t=4;
        public static final int u=5;
        public static final int v=6;
        public static final int w=7;
        public static final int x=8;
        public static final int y=9;
        /**
         * Adding, removing or moving an entry in any of these arrays changes which value each
         * constant of its run lines up with, so an array and its run must change together.
         */
        public static final int[] a={
                16843173, 16843551, 16844359, 2130903084, 2130903622
        };
        public static final int[] g={
                2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531
        };
        public static final int[] o={
                16844082, 16844083, 16844095, 16844143, 16844144, 2130903523,
                2130903532, 2130903533, 2130903534, 2130904170
        };
        public static final int[] z={
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051
        };
        public static final int[] M={
                16843173, 16844052
        };
        /**
         * P places three smaller values before its nine attribute entries, which is why AttrIds b
         * to f land at positions 3 to 7 rather than 0 to 4.
         */
        public static final int[] P={
                16842948, 16842987, 16842993, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903632,
                2130903910, 2130903964, 2130903970
        };

        private StyleableIds(){
        }
    }
}
