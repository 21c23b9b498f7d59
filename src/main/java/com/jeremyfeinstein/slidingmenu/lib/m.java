/*
 * Defines only integer constants, grouped into eleven nested classes, with no methods, no instance
 * state and no calls that must happen in any order. Each nested class keeps its values inside its
 * own numeric block, so no value appears in two classes. The one exception is class k's array,
 * which repeats the fourteen values of b_2. Class k links the two: each of its scalar constants is
 * an index into that array, and the element it picks equals the b_2 constant whose letter comes
 * one place earlier.
 */
package com.jeremyfeinstein.slidingmenu.lib;

/**
 * Every scalar field below is a static final int with a literal initialiser, so Java copies its
 * value into each class that reads it. After changing a number, every class that reads it must be
 * rebuilt, or it keeps the old value.
 */
public final class m {
	/**
	 * a_2 holds twelve rising values in two contiguous runs. Fields a to f cover 2130968582 to
	 * 2130968587, and g to l cover 2130968598 to 2130968603, so the ten numbers between the runs
	 * are not used by this class.
	 */
	public static final class a_2 {
		/**
		 * a is the lowest value in a_2, and each following letter up to f adds one, ending at
		 * 2130968587.
		 */
		public static final int a = 2130968582;
		public static final int b = 2130968583;
		public static final int c = 2130968584;
		public static final int d = 2130968585;
		public static final int e = 2130968586;
		public static final int f = 2130968587;
		/**
		 * g starts the second run, 11 above f (2130968598 - 2130968587); this is the only break in
		 * a_2's sequence.
		 */
		public static final int g = 2130968598;
		public static final int h = 2130968599;
		public static final int i = 2130968600;
		public static final int j = 2130968601;
		public static final int k = 2130968602;
		public static final int l = 2130968603;
	};

	/**
	 * b_2 holds the fourteen values 2130771968 through 2130771981, each exactly once, but its
	 * letters do not follow value order: f is the lowest, and m and n come next. Class k's array
	 * lists the same fourteen values in rising order, so the two must be kept in step when either
	 * changes.
	 */
	public static final class b_2 {
		/**
		 * Worked check of the link with class k: k.b is 3, and k.a[3] is 2130771971, the value of
		 * this field.
		 */
		public static final int a = 2130771971;
		public static final int b = 2130771973;
		public static final int c = 2130771972;
		public static final int d = 2130771979;
		public static final int e = 2130771978;
		/**
		 * f holds the lowest value in b_2 and is the element k.a[0], reached through k.g, which is
		 * 0.
		 */
		public static final int f = 2130771968;
		public static final int g = 2130771981;
		public static final int h = 2130771980;
		public static final int i = 2130771976;
		public static final int j = 2130771977;
		public static final int k = 2130771974;
		public static final int l = 2130771975;
		public static final int m = 2130771969;
		public static final int n = 2130771970;
	};

	/**
	 * c holds fifteen values that together fill 2131230720 to 2131230734 with no gap and no
	 * repeat. d is the lowest and b the highest, so letter order says nothing about value order.
	 */
	public static final class c {
		public static final int a = 2131230733;
		public static final int b = 2131230734;
		public static final int c = 2131230721;
		/**
		 * d is the lowest value in c, 2131230720, and c follows it at 2131230721.
		 */
		public static final int d = 2131230720;
		public static final int e = 2131230724;
		public static final int f = 2131230731;
		public static final int g = 2131230732;
		public static final int h = 2131230723;
		public static final int i = 2131230722;
		public static final int j = 2131230727;
		public static final int k = 2131230728;
		public static final int l = 2131230725;
		public static final int m = 2131230726;
		public static final int n = 2131230730;
		public static final int o = 2131230729;
	};

	/**
	 * d fills 2131361792 to 2131361803 with its twelve fields, each value used once. Field c is
	 * the lowest, and field d, which shares the class's name, is the highest at 2131361803.
	 */
	public static final class d {
		public static final int a = 2131361795;
		public static final int b = 2131361796;
		public static final int c = 2131361792;
		public static final int d = 2131361803;
		public static final int e = 2131361798;
		public static final int f = 2131361802;
		public static final int g = 2131361799;
		public static final int h = 2131361800;
		public static final int i = 2131361801;
		public static final int j = 2131361797;
		public static final int k = 2131361793;
		public static final int l = 2131361794;
	};

	/**
	 * e is the largest class. Its values rise when the names are ranked a to z, then A to Z, then
	 * aa to az, aA to aZ, ba to bz, bA to bZ and finally ca, although the fields are listed here
	 * in a different order. Within that ranking the values step by one except at three jumps:
	 * after e (2130837520 to 2130837533), after s (2130837546 to 2130837580) and after A
	 * (2130837587 to 2130837598).
	 */
	public static final class e {
		/**
		 * A ends the run that starts at t (2130837580 + 7 = 2130837587), and the third jump
		 * follows it, to B at 2130837598.
		 */
		public static final int A = 2130837587;
		public static final int B = 2130837598;
		public static final int C = 2130837599;
		public static final int D = 2130837600;
		public static final int E = 2130837601;
		public static final int F = 2130837602;
		public static final int G = 2130837603;
		public static final int H = 2130837604;
		public static final int I = 2130837605;
		public static final int J = 2130837606;
		public static final int K = 2130837607;
		public static final int L = 2130837608;
		public static final int M = 2130837609;
		public static final int N = 2130837610;
		public static final int O = 2130837611;
		public static final int P = 2130837612;
		public static final int Q = 2130837613;
		public static final int R = 2130837614;
		public static final int S = 2130837615;
		public static final int T = 2130837616;
		public static final int U = 2130837617;
		public static final int V = 2130837618;
		public static final int W = 2130837619;
		public static final int X = 2130837620;
		public static final int Y = 2130837621;
		public static final int Z = 2130837622;
		/**
		 * a is the lowest value in e, 2130837516; fields a to e run up to 2130837520.
		 */
		public static final int a = 2130837516;
		/**
		 * aA comes right after az: az is 2130837648 and aA is 2130837649, so all twenty-six
		 * lower-case second letters are numbered before the upper-case ones.
		 */
		public static final int aA = 2130837649;
		public static final int aB = 2130837650;
		public static final int aC = 2130837651;
		public static final int aD = 2130837652;
		public static final int aE = 2130837653;
		public static final int aF = 2130837654;
		public static final int aG = 2130837655;
		public static final int aH = 2130837656;
		public static final int aI = 2130837657;
		public static final int aJ = 2130837658;
		public static final int aK = 2130837659;
		public static final int aL = 2130837660;
		public static final int aM = 2130837661;
		public static final int aN = 2130837662;
		public static final int aO = 2130837663;
		public static final int aP = 2130837664;
		public static final int aQ = 2130837665;
		public static final int aR = 2130837666;
		public static final int aS = 2130837667;
		public static final int aT = 2130837668;
		public static final int aU = 2130837669;
		public static final int aV = 2130837670;
		public static final int aW = 2130837671;
		public static final int aX = 2130837672;
		public static final int aY = 2130837673;
		public static final int aZ = 2130837674;
		/**
		 * aa follows Z directly (2130837622 + 1), so the two-letter block continues from the
		 * single-letter names with no gap.
		 */
		public static final int aa = 2130837623;
		public static final int ab = 2130837624;
		public static final int ac = 2130837625;
		public static final int ad = 2130837626;
		public static final int ae = 2130837627;
		public static final int af = 2130837628;
		public static final int ag = 2130837629;
		public static final int ah = 2130837630;
		public static final int ai = 2130837631;
		public static final int aj = 2130837632;
		public static final int ak = 2130837633;
		public static final int al = 2130837634;
		public static final int am = 2130837635;
		public static final int an = 2130837636;
		public static final int ao = 2130837637;
		public static final int ap = 2130837638;
		public static final int aq = 2130837639;
		public static final int ar = 2130837640;
		public static final int as = 2130837641;
		public static final int at = 2130837642;
		public static final int au = 2130837643;
		public static final int av = 2130837644;
		public static final int aw = 2130837645;
		public static final int ax = 2130837646;
		public static final int ay = 2130837647;
		public static final int az = 2130837648;
		public static final int b = 2130837517;
		public static final int bA = 2130837701;
		public static final int bB = 2130837702;
		public static final int bC = 2130837703;
		public static final int bD = 2130837704;
		public static final int bE = 2130837705;
		public static final int bF = 2130837706;
		public static final int bG = 2130837707;
		public static final int bH = 2130837708;
		public static final int bI = 2130837709;
		public static final int bJ = 2130837710;
		public static final int bK = 2130837711;
		public static final int bL = 2130837712;
		public static final int bM = 2130837713;
		public static final int bN = 2130837714;
		public static final int bO = 2130837715;
		public static final int bP = 2130837716;
		public static final int bQ = 2130837717;
		public static final int bR = 2130837718;
		public static final int bS = 2130837719;
		public static final int bT = 2130837720;
		public static final int bU = 2130837721;
		public static final int bV = 2130837722;
		public static final int bW = 2130837723;
		public static final int bX = 2130837724;
		public static final int bY = 2130837725;
		public static final int bZ = 2130837726;
		public static final int ba = 2130837675;
		public static final int bb = 2130837676;
		public static final int bc = 2130837677;
		public static final int bd = 2130837678;
		public static final int be = 2130837679;
		public static final int bf = 2130837680;
		public static final int bg = 2130837681;
		public static final int bh = 2130837682;
		public static final int bi = 2130837683;
		public static final int bj = 2130837684;
		public static final int bk = 2130837685;
		public static final int bl = 2130837686;
		public static final int bm = 2130837687;
		public static final int bn = 2130837688;
		public static final int bo = 2130837689;
		public static final int bp = 2130837690;
		public static final int bq = 2130837691;
		public static final int br = 2130837692;
		public static final int bs = 2130837693;
		public static final int bt = 2130837694;
		public static final int bu = 2130837695;
		public static final int bv = 2130837696;
		public static final int bw = 2130837697;
		public static final int bx = 2130837698;
		public static final int by = 2130837699;
		public static final int bz = 2130837700;
		public static final int c = 2130837518;
		/**
		 * ca is the highest value in e, one above bZ at 2130837726.
		 */
		public static final int ca = 2130837727;
		public static final int d = 2130837519;
		public static final int e = 2130837520;
		/**
		 * f opens the run after the first jump; f to s are fourteen consecutive values ending at
		 * 2130837546.
		 */
		public static final int f = 2130837533;
		public static final int g = 2130837534;
		public static final int h = 2130837535;
		public static final int i = 2130837536;
		public static final int j = 2130837537;
		public static final int k = 2130837538;
		public static final int l = 2130837539;
		public static final int m = 2130837540;
		public static final int n = 2130837541;
		public static final int o = 2130837542;
		public static final int p = 2130837543;
		public static final int q = 2130837544;
		public static final int r = 2130837545;
		public static final int s = 2130837546;
		/**
		 * t starts the run after the second jump, 34 above s.
		 */
		public static final int t = 2130837580;
		public static final int u = 2130837581;
		public static final int v = 2130837582;
		public static final int w = 2130837583;
		public static final int x = 2130837584;
		public static final int y = 2130837585;
		public static final int z = 2130837586;
	};

	/**
	 * f holds values from 2131427328 (field i) to 2131427712 (field ao), all distinct. Unlike most
	 * other classes, they are neither contiguous nor in letter order. They fall into runs:
	 * 2131427328 to 2131427333, two lone values 2131427382 and 2131427393, 2131427558 to
	 * 2131427571, and 2131427581 to 2131427712. Finding a field by its value means searching the
	 * whole class.
	 */
	public static final class f {
		/**
		 * A is 2131427613 while B is 2131427333, so no field's value can be inferred from its
		 * neighbours in letter order.
		 */
		public static final int A = 2131427613;
		public static final int B = 2131427333;
		public static final int C = 2131427570;
		public static final int D = 2131427617;
		public static final int E = 2131427581;
		public static final int F = 2131427382;
		public static final int G = 2131427560;
		public static final int H = 2131427598;
		public static final int I = 2131427599;
		public static final int J = 2131427603;
		public static final int K = 2131427611;
		public static final int L = 2131427612;
		public static final int M = 2131427606;
		public static final int N = 2131427607;
		public static final int O = 2131427609;
		public static final int P = 2131427610;
		public static final int Q = 2131427620;
		public static final int R = 2131427622;
		public static final int S = 2131427621;
		public static final int T = 2131427587;
		public static final int U = 2131427629;
		public static final int V = 2131427627;
		public static final int W = 2131427628;
		public static final int X = 2131427623;
		public static final int Y = 2131427626;
		public static final int Z = 2131427625;
		public static final int a = 2131427564;
		public static final int aA = 2131427709;
		public static final int aB = 2131427639;
		public static final int aC = 2131427600;
		public static final int aD = 2131427604;
		public static final int aE = 2131427601;
		public static final int aF = 2131427602;
		public static final int aG = 2131427644;
		public static final int aH = 2131427614;
		public static final int aI = 2131427584;
		public static final int aJ = 2131427586;
		public static final int aK = 2131427585;
		public static final int aL = 2131427583;
		public static final int aM = 2131427698;
		public static final int aN = 2131427664;
		public static final int aO = 2131427665;
		public static final int aP = 2131427705;
		public static final int aQ = 2131427704;
		public static final int aR = 2131427702;
		public static final int aS = 2131427703;
		public static final int aT = 2131427637;
		public static final int aU = 2131427638;
		public static final int aV = 2131427710;
		public static final int aW = 2131427643;
		public static final int aX = 2131427594;
		public static final int aY = 2131427595;
		public static final int aZ = 2131427661;
		public static final int aa = 2131427624;
		public static final int ab = 2131427632;
		public static final int ac = 2131427597;
		public static final int ad = 2131427630;
		public static final int ae = 2131427634;
		public static final int af = 2131427636;
		public static final int ag = 2131427633;
		public static final int ah = 2131427631;
		public static final int ai = 2131427635;
		public static final int aj = 2131427646;
		public static final int ak = 2131427647;
		public static final int al = 2131427640;
		public static final int am = 2131427645;
		public static final int an = 2131427641;
		/**
		 * ao holds the highest value in f, 2131427712, which closes the last run; that run begins
		 * at E with 2131427581.
		 */
		public static final int ao = 2131427712;
		public static final int ap = 2131427652;
		public static final int aq = 2131427651;
		public static final int ar = 2131427657;
		public static final int as = 2131427658;
		public static final int at = 2131427674;
		public static final int au = 2131427655;
		public static final int av = 2131427589;
		public static final int aw = 2131427591;
		public static final int ax = 2131427590;
		public static final int ay = 2131427596;
		public static final int az = 2131427700;
		public static final int b = 2131427649;
		public static final int bA = 2131427681;
		public static final int bB = 2131427687;
		public static final int bC = 2131427688;
		public static final int bD = 2131427689;
		public static final int bE = 2131427690;
		public static final int bF = 2131427582;
		public static final int bG = 2131427642;
		public static final int bH = 2131427588;
		public static final int bI = 2131427619;
		public static final int bJ = 2131427592;
		public static final int bK = 2131427691;
		public static final int bL = 2131427692;
		public static final int bM = 2131427693;
		public static final int bN = 2131427696;
		public static final int bO = 2131427697;
		public static final int bP = 2131427694;
		public static final int bQ = 2131427695;
		public static final int bR = 2131427701;
		public static final int bS = 2131427656;
		public static final int bT = 2131427711;
		public static final int bU = 2131427699;
		public static final int bV = 2131427608;
		public static final int bW = 2131427650;
		/**
		 * bX and F (2131427382) are the two values in f that stand apart from every run.
		 */
		public static final int bX = 2131427393;
		public static final int ba = 2131427667;
		public static final int bb = 2131427668;
		public static final int bc = 2131427662;
		public static final int bd = 2131427663;
		public static final int be = 2131427660;
		public static final int bf = 2131427669;
		public static final int bg = 2131427670;
		public static final int bh = 2131427682;
		public static final int bi = 2131427666;
		public static final int bj = 2131427618;
		public static final int bk = 2131427654;
		public static final int bl = 2131427653;
		public static final int bm = 2131427706;
		public static final int bn = 2131427676;
		public static final int bo = 2131427673;
		public static final int bp = 2131427605;
		public static final int bq = 2131427708;
		public static final int br = 2131427680;
		public static final int bs = 2131427593;
		public static final int bt = 2131427675;
		public static final int bu = 2131427677;
		public static final int bv = 2131427679;
		public static final int bw = 2131427678;
		public static final int bx = 2131427671;
		public static final int by = 2131427672;
		public static final int bz = 2131427707;
		public static final int c = 2131427563;
		public static final int d = 2131427571;
		public static final int e = 2131427562;
		public static final int f = 2131427331;
		public static final int g = 2131427561;
		public static final int h = 2131427648;
		/**
		 * i holds the lowest value in f. Fields w, k, f, l and B follow at 2131427329 to
		 * 2131427333 and complete the first run.
		 */
		public static final int i = 2131427328;
		public static final int j = 2131427616;
		public static final int k = 2131427330;
		public static final int l = 2131427332;
		public static final int m = 2131427565;
		public static final int n = 2131427566;
		public static final int o = 2131427567;
		public static final int p = 2131427568;
		public static final int q = 2131427569;
		public static final int r = 2131427659;
		public static final int s = 2131427684;
		public static final int t = 2131427683;
		public static final int u = 2131427685;
		public static final int v = 2131427686;
		public static final int w = 2131427329;
		public static final int x = 2131427558;
		public static final int y = 2131427559;
		public static final int z = 2131427615;
	};

	/**
	 * g runs from 2130903066 to 2130903103 in letter order, a to z then A to K. Each step adds
	 * one, except the step from b to c, which skips 2130903068.
	 */
	public static final class g {
		/**
		 * A continues straight on from z (2130903092 + 1), and K, ten letters further on, ends the
		 * class at 2130903103.
		 */
		public static final int A = 2130903093;
		public static final int B = 2130903094;
		public static final int C = 2130903095;
		public static final int D = 2130903096;
		public static final int E = 2130903097;
		public static final int F = 2130903098;
		public static final int G = 2130903099;
		public static final int H = 2130903100;
		public static final int I = 2130903101;
		public static final int J = 2130903102;
		public static final int K = 2130903103;
		public static final int a = 2130903066;
		public static final int b = 2130903067;
		/**
		 * c is 2130903069, two above b, the one place where g's values skip a number. From here
		 * each next letter adds one, so z is 2130903069 + 23 = 2130903092.
		 */
		public static final int c = 2130903069;
		public static final int d = 2130903070;
		public static final int e = 2130903071;
		public static final int f = 2130903072;
		public static final int g = 2130903073;
		public static final int h = 2130903074;
		public static final int i = 2130903075;
		public static final int j = 2130903076;
		public static final int k = 2130903077;
		public static final int l = 2130903078;
		public static final int m = 2130903079;
		public static final int n = 2130903080;
		public static final int o = 2130903081;
		public static final int p = 2130903082;
		public static final int q = 2130903083;
		public static final int r = 2130903084;
		public static final int s = 2130903085;
		public static final int t = 2130903086;
		public static final int u = 2130903087;
		public static final int v = 2130903088;
		public static final int w = 2130903089;
		public static final int x = 2130903090;
		public static final int y = 2130903091;
		public static final int z = 2130903092;
	};

	/**
	 * h has a single constant, whose value no other class uses.
	 */
	public static final class h {
		public static final int a = 2131099648;
	};

	/**
	 * i fills 2131296256 to 2131296358 with its 103 fields, one number each, but in no letter
	 * order. b is the lowest, B the highest, and the two-letter names stop at aY.
	 */
	public static final class i {
		public static final int A = 2131296356;
		/**
		 * B holds the highest value in i, 2131296358, one above z at 2131296357.
		 */
		public static final int B = 2131296358;
		public static final int C = 2131296282;
		public static final int D = 2131296281;
		public static final int E = 2131296280;
		public static final int F = 2131296288;
		public static final int G = 2131296287;
		public static final int H = 2131296286;
		public static final int I = 2131296291;
		public static final int J = 2131296290;
		public static final int K = 2131296289;
		public static final int L = 2131296292;
		public static final int M = 2131296294;
		public static final int N = 2131296293;
		public static final int O = 2131296295;
		public static final int P = 2131296344;
		public static final int Q = 2131296299;
		public static final int R = 2131296347;
		public static final int S = 2131296297;
		public static final int T = 2131296298;
		public static final int U = 2131296346;
		public static final int V = 2131296301;
		public static final int W = 2131296349;
		public static final int X = 2131296285;
		public static final int Y = 2131296312;
		public static final int Z = 2131296311;
		public static final int a = 2131296271;
		public static final int aA = 2131296322;
		public static final int aB = 2131296323;
		public static final int aC = 2131296316;
		public static final int aD = 2131296315;
		public static final int aE = 2131296320;
		public static final int aF = 2131296325;
		public static final int aG = 2131296333;
		public static final int aH = 2131296330;
		public static final int aI = 2131296331;
		public static final int aJ = 2131296332;
		public static final int aK = 2131296345;
		public static final int aL = 2131296326;
		public static final int aM = 2131296327;
		public static final int aN = 2131296328;
		public static final int aO = 2131296329;
		public static final int aP = 2131296342;
		public static final int aQ = 2131296341;
		public static final int aR = 2131296303;
		public static final int aS = 2131296304;
		public static final int aT = 2131296308;
		public static final int aU = 2131296309;
		public static final int aV = 2131296354;
		public static final int aW = 2131296353;
		public static final int aX = 2131296355;
		public static final int aY = 2131296352;
		public static final int aa = 2131296307;
		public static final int ab = 2131296306;
		public static final int ac = 2131296305;
		public static final int ad = 2131296300;
		public static final int ae = 2131296296;
		public static final int af = 2131296302;
		public static final int ag = 2131296348;
		public static final int ah = 2131296350;
		public static final int ai = 2131296310;
		public static final int aj = 2131296343;
		public static final int ak = 2131296314;
		public static final int al = 2131296313;
		public static final int am = 2131296318;
		public static final int an = 2131296340;
		public static final int ao = 2131296319;
		public static final int ap = 2131296284;
		public static final int aq = 2131296283;
		public static final int ar = 2131296334;
		public static final int as = 2131296317;
		public static final int at = 2131296337;
		public static final int au = 2131296338;
		public static final int av = 2131296339;
		public static final int aw = 2131296336;
		public static final int ax = 2131296335;
		public static final int ay = 2131296321;
		public static final int az = 2131296324;
		/**
		 * b is the lowest value in i, and i, g, j, k and h follow it at 2131296257 to 2131296261,
		 * so consecutive numbers here belong to unrelated letters.
		 */
		public static final int b = 2131296256;
		public static final int c = 2131296274;
		public static final int d = 2131296273;
		public static final int e = 2131296351;
		public static final int f = 2131296262;
		public static final int g = 2131296258;
		public static final int h = 2131296261;
		public static final int i = 2131296257;
		public static final int j = 2131296259;
		public static final int k = 2131296260;
		public static final int l = 2131296263;
		public static final int m = 2131296272;
		public static final int n = 2131296270;
		public static final int o = 2131296268;
		public static final int p = 2131296267;
		public static final int q = 2131296269;
		public static final int r = 2131296277;
		public static final int s = 2131296279;
		public static final int t = 2131296278;
		public static final int u = 2131296276;
		public static final int v = 2131296275;
		public static final int w = 2131296264;
		public static final int x = 2131296265;
		public static final int y = 2131296266;
		public static final int z = 2131296357;
	};

	/**
	 * j fills 2131165184 to 2131165206 with its twenty-three fields a to w, one value each; k is
	 * the lowest and h the highest.
	 */
	public static final class j {
		public static final int a = 2131165203;
		public static final int b = 2131165204;
		public static final int c = 2131165188;
		public static final int d = 2131165189;
		public static final int e = 2131165199;
		public static final int f = 2131165198;
		public static final int g = 2131165205;
		public static final int h = 2131165206;
		public static final int i = 2131165185;
		public static final int j = 2131165187;
		/**
		 * k is the lowest value in j; i, l and j follow at 2131165185 to 2131165187.
		 */
		public static final int k = 2131165184;
		public static final int l = 2131165186;
		public static final int m = 2131165191;
		public static final int n = 2131165192;
		public static final int o = 2131165190;
		public static final int p = 2131165196;
		public static final int q = 2131165195;
		public static final int r = 2131165200;
		public static final int s = 2131165202;
		public static final int t = 2131165201;
		public static final int u = 2131165194;
		public static final int v = 2131165193;
		public static final int w = 2131165197;
	};

	/**
	 * k pairs one array with fourteen index constants. Each index lies in 0 to 13, and together
	 * they cover that range exactly once, so each element of the array is reached by exactly one
	 * name. The element an index picks equals the b_2 field one letter earlier: k.c is 5, and
	 * k.a[5] is 2130771973, which is b_2.b.
	 */
	public static final class k {
		/**
		 * Worked trace: b is 3, and k.a[3] is 2130771971, matching b_2.a. Reordering the array
		 * without renumbering these indices would point each name at a different value.
		 */
		public static final int b = 3;
		public static final int c = 5;
		public static final int d = 4;
		public static final int e = 11;
		public static final int f = 10;
		/**
		 * g is index 0, so it selects the smallest element, 2130771968, which is b_2.f.
		 */
		public static final int  g = 0;
		public static final int h = 13;
		public static final int i = 12;
		public static final int j = 8;
		public static final int k = 9;
		public static final int l = 6;
		public static final int m = 7;
		/**
		 * n and o, 1 and 2, select 2130771969 and 2130771970, matching b_2.m and b_2.n.
		 */
		public static final int n = 1;
		public static final int o = 2;
		/**
		 * a is the only field here that is not an int: a final reference to an array holding
		 * 2130771968 to 2130771981 in rising order. It is not a constant expression, so readers
		 * fetch it at run time instead of keeping copies of its values. Any index outside 0 to 13
		 * throws ArrayIndexOutOfBoundsException.
		 */
		public static final int a[] = {
	        2130771968,
	        2130771969,
	        2130771970,
	        2130771971,
	        2130771972,
	        2130771973,
	        2130771974,
	        2130771975,
	        2130771976,
	        2130771977,
	        2130771978,
	        2130771979,
	        2130771980,
	        2130771981
	    };
	};
}
