/*
 * Holds Android resource ids as int constants, grouped into nested classes by resource kind, so
 * other code can name a drawable, attribute, colour, dimension, integer, layout, style or string
 * by field instead of by literal. Each value is a packed id of the form 0xPPTTEEEE: 2130837518 is
 * 0x7f02000e, with 0x7f in the top byte, 0x02 as the type byte shared by every field of
 * ButtonDrawables, and 0x000e as the entry. Nothing here holds state or needs a call order; the
 * nested classes only carry static final fields. Because these are compile-time constants, javac
 * copies each value into every class that reads it, so a changed id reaches callers only after
 * they are recompiled.
 */
package com.sina.weibo.sdk;

// Resource ids; each field is named after the id it holds.
public final class R2 {

    /**
     * Every id in this class is 0x7f020000 (2130837504) plus an entry, from 0x7f02000c
     * (2130837516) up to 0x7f0200df (2130837727). Entries 0x11 to 0x1c, 0x2b to 0x4b and 0x54 to
     * 0x5d have no field. Three of the ids also appear under a second, descriptive name, so the
     * class holds more fields than distinct values.
     */
    public static final class ButtonDrawables {
        /**
         * The login button's three styles: 0x7f02000e, 0x7f02000f and 0x7f020010.
         */
        public static final int buttonStyle1 = 2130837518;
        /**
         * buttonStyle2 and buttonStyle3 are one and two above buttonStyle1, 2130837518 + 1 =
         * 2130837519 and + 2 = 2130837520. They hold the same ints as res_7f02000f and
         * res_7f020010 below, so a test such as id == buttonStyle2 is also true for an id read
         * through res_7f02000f, and a switch cannot list both names as cases.
         */
        public static final int buttonStyle2 = 2130837519;
        public static final int buttonStyle3 = 2130837520;
        /**
         * res_7f020053 is declared first but belongs numerically to the 0x7f02004c to 0x7f020053
         * run at the end of the class: 2130837504 + 0x53 (83) = 2130837587. Declaration order
         * never changes a value, so a new field can go anywhere in the class.
         */
        public static final int res_7f020053 = 2130837587;
        /**
         * res_7f02005e (2130837598) opens the longest run in this class. It continues without a
         * gap through res_7f0200df, declared in blocks of twenty-odd ids that are not in numeric
         * order.
         */
        public static final int res_7f02005e = 2130837598;
        public static final int res_7f02005f = 2130837599;
        public static final int res_7f020060 = 2130837600;
        public static final int res_7f020061 = 2130837601;
        public static final int res_7f020062 = 2130837602;
        public static final int res_7f020063 = 2130837603;
        public static final int res_7f020064 = 2130837604;
        public static final int res_7f020065 = 2130837605;
        public static final int res_7f020066 = 2130837606;
        public static final int res_7f020067 = 2130837607;
        public static final int res_7f020068 = 2130837608;
        public static final int res_7f020069 = 2130837609;
        public static final int res_7f02006a = 2130837610;
        public static final int res_7f02006b = 2130837611;
        public static final int res_7f02006c = 2130837612;
        public static final int res_7f02006d = 2130837613;
        public static final int res_7f02006e = 2130837614;
        public static final int res_7f02006f = 2130837615;
        public static final int res_7f020070 = 2130837616;
        public static final int res_7f020071 = 2130837617;
        public static final int res_7f020072 = 2130837618;
        public static final int res_7f020073 = 2130837619;
        public static final int res_7f020074 = 2130837620;
        public static final int res_7f020075 = 2130837621;
        public static final int res_7f020076 = 2130837622;
        /**
         * res_7f02000c, 2130837516, is the lowest drawable id here, two below buttonStyle1.
         * Together with res_7f02000d and the three button-style entries it forms the five-id run
         * 0x0c to 0x10.
         */
        public static final int res_7f02000c = 2130837516;
        /**
         * This block runs 0x7f020091 to 0x7f0200aa, 26 ids from 2130837649 to 2130837674. It is
         * placed before the 0x77 to 0x90 block even though it is numerically higher.
         */
        public static final int res_7f020091 = 2130837649;
        public static final int res_7f020092 = 2130837650;
        public static final int res_7f020093 = 2130837651;
        public static final int res_7f020094 = 2130837652;
        public static final int res_7f020095 = 2130837653;
        public static final int res_7f020096 = 2130837654;
        public static final int res_7f020097 = 2130837655;
        public static final int res_7f020098 = 2130837656;
        public static final int res_7f020099 = 2130837657;
        public static final int res_7f02009a = 2130837658;
        public static final int res_7f02009b = 2130837659;
        public static final int res_7f02009c = 2130837660;
        public static final int res_7f02009d = 2130837661;
        public static final int res_7f02009e = 2130837662;
        public static final int res_7f02009f = 2130837663;
        public static final int res_7f0200a0 = 2130837664;
        public static final int res_7f0200a1 = 2130837665;
        public static final int res_7f0200a2 = 2130837666;
        public static final int res_7f0200a3 = 2130837667;
        public static final int res_7f0200a4 = 2130837668;
        public static final int res_7f0200a5 = 2130837669;
        public static final int res_7f0200a6 = 2130837670;
        public static final int res_7f0200a7 = 2130837671;
        public static final int res_7f0200a8 = 2130837672;
        public static final int res_7f0200a9 = 2130837673;
        public static final int res_7f0200aa = 2130837674;
        /**
         * The 0x7f020077 to 0x7f020090 block, 2130837623 to 2130837648, fills the gap between the
         * block that ends at 0x76 and the one that starts at 0x91.
         */
        public static final int res_7f020077 = 2130837623;
        public static final int res_7f020078 = 2130837624;
        public static final int res_7f020079 = 2130837625;
        public static final int res_7f02007a = 2130837626;
        public static final int res_7f02007b = 2130837627;
        public static final int res_7f02007c = 2130837628;
        public static final int res_7f02007d = 2130837629;
        public static final int res_7f02007e = 2130837630;
        public static final int res_7f02007f = 2130837631;
        public static final int res_7f020080 = 2130837632;
        public static final int res_7f020081 = 2130837633;
        public static final int res_7f020082 = 2130837634;
        public static final int res_7f020083 = 2130837635;
        public static final int res_7f020084 = 2130837636;
        public static final int res_7f020085 = 2130837637;
        public static final int res_7f020086 = 2130837638;
        public static final int res_7f020087 = 2130837639;
        public static final int res_7f020088 = 2130837640;
        public static final int res_7f020089 = 2130837641;
        public static final int res_7f02008a = 2130837642;
        public static final int res_7f02008b = 2130837643;
        public static final int res_7f02008c = 2130837644;
        public static final int res_7f02008d = 2130837645;
        public static final int res_7f02008e = 2130837646;
        public static final int res_7f02008f = 2130837647;
        public static final int res_7f020090 = 2130837648;
        /**
         * res_7f02000d, 2130837517, lies between res_7f02000c and buttonStyle1, which keeps the
         * 0x0c to 0x10 run complete.
         */
        public static final int res_7f02000d = 2130837517;
        /**
         * This block is 0x7f0200c5 to 0x7f0200de, 26 ids from 2130837701 to 2130837726. It is
         * declared before the 0xab to 0xc4 block that precedes it numerically.
         */
        public static final int res_7f0200c5 = 2130837701;
        public static final int res_7f0200c6 = 2130837702;
        public static final int res_7f0200c7 = 2130837703;
        public static final int res_7f0200c8 = 2130837704;
        public static final int res_7f0200c9 = 2130837705;
        public static final int res_7f0200ca = 2130837706;
        public static final int res_7f0200cb = 2130837707;
        public static final int res_7f0200cc = 2130837708;
        public static final int res_7f0200cd = 2130837709;
        public static final int res_7f0200ce = 2130837710;
        public static final int res_7f0200cf = 2130837711;
        public static final int res_7f0200d0 = 2130837712;
        public static final int res_7f0200d1 = 2130837713;
        public static final int res_7f0200d2 = 2130837714;
        public static final int res_7f0200d3 = 2130837715;
        public static final int res_7f0200d4 = 2130837716;
        public static final int res_7f0200d5 = 2130837717;
        public static final int res_7f0200d6 = 2130837718;
        public static final int res_7f0200d7 = 2130837719;
        public static final int res_7f0200d8 = 2130837720;
        public static final int res_7f0200d9 = 2130837721;
        public static final int res_7f0200da = 2130837722;
        public static final int res_7f0200db = 2130837723;
        public static final int res_7f0200dc = 2130837724;
        public static final int res_7f0200dd = 2130837725;
        public static final int res_7f0200de = 2130837726;
        /**
         * The 0x7f0200ab to 0x7f0200c4 block, 2130837675 to 2130837700, links the run that ends at
         * 0xaa to the block that starts at 0xc5.
         */
        public static final int res_7f0200ab = 2130837675;
        public static final int res_7f0200ac = 2130837676;
        public static final int res_7f0200ad = 2130837677;
        public static final int res_7f0200ae = 2130837678;
        public static final int res_7f0200af = 2130837679;
        public static final int res_7f0200b0 = 2130837680;
        public static final int res_7f0200b1 = 2130837681;
        public static final int res_7f0200b2 = 2130837682;
        public static final int res_7f0200b3 = 2130837683;
        public static final int res_7f0200b4 = 2130837684;
        public static final int res_7f0200b5 = 2130837685;
        public static final int res_7f0200b6 = 2130837686;
        public static final int res_7f0200b7 = 2130837687;
        public static final int res_7f0200b8 = 2130837688;
        public static final int res_7f0200b9 = 2130837689;
        public static final int res_7f0200ba = 2130837690;
        public static final int res_7f0200bb = 2130837691;
        public static final int res_7f0200bc = 2130837692;
        public static final int res_7f0200bd = 2130837693;
        public static final int res_7f0200be = 2130837694;
        public static final int res_7f0200bf = 2130837695;
        public static final int res_7f0200c0 = 2130837696;
        public static final int res_7f0200c1 = 2130837697;
        public static final int res_7f0200c2 = 2130837698;
        public static final int res_7f0200c3 = 2130837699;
        public static final int res_7f0200c4 = 2130837700;
        /**
         * res_7f02000e holds 2130837518, the same int as buttonStyle1. Any lookup or comparison by
         * value treats the two names as one id.
         */
        public static final int res_7f02000e = 2130837518;
        /**
         * res_7f0200df, 2130837727, is the highest drawable id here. From 0x5e to 0xdf is 223 - 94
         * = 129 steps, so the unbroken run from res_7f02005e through this field covers 130 ids,
         * and each of them is declared exactly once.
         */
        public static final int res_7f0200df = 2130837727;
        /**
         * res_7f02000f and res_7f020010 repeat the values of buttonStyle2 and buttonStyle3,
         * 2130837519 and 2130837520.
         */
        public static final int res_7f02000f = 2130837519;
        public static final int res_7f020010 = 2130837520;
        /**
         * res_7f02001d to res_7f02002a form a 14-id run, 0x2a - 0x1d + 1 = 14, from 2130837533 to
         * 2130837546.
         */
        public static final int res_7f02001d = 2130837533;
        public static final int res_7f02001e = 2130837534;
        public static final int res_7f02001f = 2130837535;
        public static final int res_7f020020 = 2130837536;
        public static final int res_7f020021 = 2130837537;
        public static final int res_7f020022 = 2130837538;
        public static final int res_7f020023 = 2130837539;
        public static final int res_7f020024 = 2130837540;
        public static final int res_7f020025 = 2130837541;
        public static final int res_7f020026 = 2130837542;
        public static final int res_7f020027 = 2130837543;
        public static final int res_7f020028 = 2130837544;
        public static final int res_7f020029 = 2130837545;
        public static final int res_7f02002a = 2130837546;
        /**
         * res_7f02004c to res_7f020052 are seven consecutive ids, 2130837580 to 2130837586. With
         * res_7f020053 at the top of the class they make the eight-id run 0x4c to 0x53.
         */
        public static final int res_7f02004c = 2130837580;
        public static final int res_7f02004d = 2130837581;
        public static final int res_7f02004e = 2130837582;
        public static final int res_7f02004f = 2130837583;
        public static final int res_7f020050 = 2130837584;
        public static final int res_7f020051 = 2130837585;
        public static final int res_7f020052 = 2130837586;
    }

    /**
     * Attribute ids use type byte 0x04: 0x7f040000 is 2130968576, and + 6 gives 2130968582 for
     * res_7f040006. They form two runs of six, entries 0x06 to 0x0b and 0x16 to 0x1b.
     */
    public static final class attr {
        public static final int res_7f040006 = 2130968582;
        public static final int res_7f040007 = 2130968583;
        public static final int res_7f040008 = 2130968584;
        public static final int res_7f040009 = 2130968585;
        public static final int res_7f04000a = 2130968586;
        public static final int res_7f04000b = 2130968587;
        /**
         * The second attribute run starts at 2130968576 + 0x16 (22) = 2130968598 and ends at
         * res_7f04001b, 2130968603. Entries 0x0c to 0x15 have no field.
         */
        public static final int res_7f040016 = 2130968598;
        public static final int res_7f040017 = 2130968599;
        public static final int res_7f040018 = 2130968600;
        public static final int res_7f040019 = 2130968601;
        public static final int res_7f04001a = 2130968602;
        public static final int res_7f04001b = 2130968603;
    }

    /**
     * The class holds a single id, 0x7f060000 = 2131099648, whose entry part is zero. It is still
     * a valid id because the package and type bytes are non-zero.
     */
    public static final class color {
        public static final int res_7f060000 = 2131099648;
    }

    /**
     * Dimension ids use type byte 0x07, with base 2131165184. The 23 fields cover every entry from
     * 0x00 to 0x16 exactly once, though they are declared out of order, for example 0x13 and 0x14
     * first.
     */
    public static final class dimen {
        public static final int res_7f070013 = 2131165203;
        public static final int res_7f070014 = 2131165204;
        public static final int res_7f070004 = 2131165188;
        public static final int res_7f070005 = 2131165189;
        public static final int res_7f07000f = 2131165199;
        public static final int res_7f07000e = 2131165198;
        public static final int res_7f070015 = 2131165205;
        public static final int res_7f070016 = 2131165206;
        public static final int res_7f070001 = 2131165185;
        public static final int res_7f070003 = 2131165187;
        /**
         * res_7f070000 is the base itself, 2131165184 + 0 = 2131165184. It is the lowest dimension
         * id, and res_7f070016 (2131165206) is the highest.
         */
        public static final int res_7f070000 = 2131165184;
        public static final int res_7f070002 = 2131165186;
        public static final int res_7f070007 = 2131165191;
        public static final int res_7f070008 = 2131165192;
        public static final int res_7f070006 = 2131165190;
        public static final int res_7f07000c = 2131165196;
        public static final int res_7f07000b = 2131165195;
        public static final int res_7f070010 = 2131165200;
        public static final int res_7f070012 = 2131165202;
        public static final int res_7f070011 = 2131165201;
        public static final int res_7f07000a = 2131165194;
        public static final int res_7f070009 = 2131165193;
        public static final int res_7f07000d = 2131165197;
    }

    /**
     * Ids in this class use type byte 0x0b, with base 0x7f0b0000 = 2131427328. res_7f0b010e is
     * 2131427328 + 0x10e (270) = 2131427598. The fields are declared in no numeric order, so
     * search by name rather than by position.
     */
    public static final class integer {
        public static final int res_7f0b010e = 2131427598;
        public static final int res_7f0b010f = 2131427599;
        public static final int res_7f0b0113 = 2131427603;
        public static final int res_7f0b011b = 2131427611;
        public static final int res_7f0b011c = 2131427612;
        public static final int res_7f0b0116 = 2131427606;
        public static final int res_7f0b0117 = 2131427607;
        public static final int res_7f0b0119 = 2131427609;
        public static final int res_7f0b011a = 2131427610;
        public static final int res_7f0b0124 = 2131427620;
        public static final int res_7f0b0126 = 2131427622;
        public static final int res_7f0b0125 = 2131427621;
        public static final int res_7f0b0103 = 2131427587;
        public static final int res_7f0b012d = 2131427629;
        public static final int res_7f0b012b = 2131427627;
        public static final int res_7f0b012c = 2131427628;
        public static final int res_7f0b0127 = 2131427623;
        public static final int res_7f0b012a = 2131427626;
        public static final int res_7f0b0129 = 2131427625;
        public static final int res_7f0b0128 = 2131427624;
        public static final int res_7f0b0130 = 2131427632;
        public static final int res_7f0b010d = 2131427597;
        public static final int res_7f0b012e = 2131427630;
        public static final int res_7f0b0132 = 2131427634;
        public static final int res_7f0b0134 = 2131427636;
        public static final int res_7f0b0131 = 2131427633;
        public static final int res_7f0b00ec = 2131427564;
        public static final int res_7f0b011e = 2131427614;
        public static final int res_7f0b0100 = 2131427584;
        public static final int res_7f0b0102 = 2131427586;
        public static final int res_7f0b0101 = 2131427585;
        public static final int res_7f0b00ff = 2131427583;
        public static final int res_7f0b0172 = 2131427698;
        public static final int res_7f0b0150 = 2131427664;
        public static final int res_7f0b0151 = 2131427665;
        public static final int res_7f0b0179 = 2131427705;
        public static final int res_7f0b0178 = 2131427704;
        public static final int res_7f0b0176 = 2131427702;
        public static final int res_7f0b0177 = 2131427703;
        public static final int res_7f0b0135 = 2131427637;
        public static final int res_7f0b0136 = 2131427638;
        public static final int res_7f0b017e = 2131427710;
        public static final int res_7f0b013b = 2131427643;
        public static final int res_7f0b010a = 2131427594;
        public static final int res_7f0b010b = 2131427595;
        public static final int res_7f0b014d = 2131427661;
        public static final int res_7f0b0153 = 2131427667;
        public static final int res_7f0b0154 = 2131427668;
        public static final int res_7f0b014e = 2131427662;
        public static final int res_7f0b014f = 2131427663;
        public static final int res_7f0b014c = 2131427660;
        public static final int res_7f0b0155 = 2131427669;
        public static final int res_7f0b0156 = 2131427670;
        public static final int res_7f0b012f = 2131427631;
        public static final int res_7f0b0133 = 2131427635;
        public static final int res_7f0b013e = 2131427646;
        public static final int res_7f0b013f = 2131427647;
        public static final int res_7f0b0138 = 2131427640;
        public static final int res_7f0b013d = 2131427645;
        public static final int res_7f0b0139 = 2131427641;
        /**
         * res_7f0b0180, 2131427328 + 384 = 2131427712, is the highest id in this class.
         */
        public static final int res_7f0b0180 = 2131427712;
        public static final int res_7f0b0144 = 2131427652;
        public static final int res_7f0b0143 = 2131427651;
        public static final int res_7f0b0149 = 2131427657;
        public static final int res_7f0b014a = 2131427658;
        public static final int res_7f0b015a = 2131427674;
        public static final int res_7f0b0147 = 2131427655;
        public static final int res_7f0b0105 = 2131427589;
        public static final int res_7f0b0107 = 2131427591;
        public static final int res_7f0b0106 = 2131427590;
        public static final int res_7f0b010c = 2131427596;
        public static final int res_7f0b0174 = 2131427700;
        public static final int res_7f0b017d = 2131427709;
        public static final int res_7f0b0137 = 2131427639;
        public static final int res_7f0b0110 = 2131427600;
        public static final int res_7f0b0114 = 2131427604;
        public static final int res_7f0b0111 = 2131427601;
        public static final int res_7f0b0112 = 2131427602;
        public static final int res_7f0b013c = 2131427644;
        public static final int res_7f0b0141 = 2131427649;
        public static final int res_7f0b0104 = 2131427588;
        public static final int res_7f0b0123 = 2131427619;
        public static final int res_7f0b0108 = 2131427592;
        public static final int res_7f0b016b = 2131427691;
        public static final int res_7f0b016c = 2131427692;
        public static final int res_7f0b016d = 2131427693;
        public static final int res_7f0b0170 = 2131427696;
        public static final int res_7f0b0171 = 2131427697;
        public static final int res_7f0b016e = 2131427694;
        public static final int res_7f0b016f = 2131427695;
        public static final int res_7f0b0175 = 2131427701;
        public static final int res_7f0b0148 = 2131427656;
        public static final int res_7f0b017f = 2131427711;
        public static final int res_7f0b0173 = 2131427699;
        public static final int res_7f0b0118 = 2131427608;
        public static final int res_7f0b0142 = 2131427650;
        /**
         * res_7f0b0041 (2131427393) sits far below most of its neighbours. Apart from it and
         * res_7f0b0036, every id in the class lies between 0x7f0b00e6 and 0x7f0b0180.
         */
        public static final int res_7f0b0041 = 2131427393;
        public static final int res_7f0b0162 = 2131427682;
        public static final int res_7f0b0152 = 2131427666;
        public static final int res_7f0b0122 = 2131427618;
        public static final int res_7f0b0146 = 2131427654;
        public static final int res_7f0b0145 = 2131427653;
        public static final int res_7f0b017a = 2131427706;
        public static final int res_7f0b015c = 2131427676;
        public static final int res_7f0b0159 = 2131427673;
        public static final int res_7f0b0115 = 2131427605;
        public static final int res_7f0b017c = 2131427708;
        public static final int res_7f0b0160 = 2131427680;
        public static final int res_7f0b0109 = 2131427593;
        public static final int res_7f0b015b = 2131427675;
        public static final int res_7f0b015d = 2131427677;
        public static final int res_7f0b015f = 2131427679;
        public static final int res_7f0b015e = 2131427678;
        public static final int res_7f0b0157 = 2131427671;
        public static final int res_7f0b0158 = 2131427672;
        public static final int res_7f0b017b = 2131427707;
        public static final int res_7f0b0161 = 2131427681;
        public static final int res_7f0b0167 = 2131427687;
        public static final int res_7f0b0168 = 2131427688;
        public static final int res_7f0b0169 = 2131427689;
        public static final int res_7f0b016a = 2131427690;
        public static final int res_7f0b00fe = 2131427582;
        public static final int res_7f0b013a = 2131427642;
        public static final int res_7f0b00eb = 2131427563;
        public static final int res_7f0b00f3 = 2131427571;
        public static final int res_7f0b00ea = 2131427562;
        public static final int res_7f0b00e9 = 2131427561;
        public static final int res_7f0b0140 = 2131427648;
        public static final int res_7f0b0120 = 2131427616;
        public static final int res_7f0b00ed = 2131427565;
        public static final int res_7f0b00ee = 2131427566;
        public static final int res_7f0b00ef = 2131427567;
        public static final int res_7f0b00f0 = 2131427568;
        public static final int res_7f0b00f1 = 2131427569;
        public static final int res_7f0b014b = 2131427659;
        public static final int res_7f0b0164 = 2131427684;
        public static final int res_7f0b0163 = 2131427683;
        public static final int res_7f0b0165 = 2131427685;
        public static final int res_7f0b0166 = 2131427686;
        /**
         * res_7f0b00e6, 2131427328 + 230 = 2131427558, is the lowest of the main group that runs
         * up to 0x7f0b0180.
         */
        public static final int res_7f0b00e6 = 2131427558;
        public static final int res_7f0b00e7 = 2131427559;
        public static final int res_7f0b011f = 2131427615;
        public static final int res_7f0b011d = 2131427613;
        public static final int res_7f0b00f2 = 2131427570;
        public static final int res_7f0b0121 = 2131427617;
        /**
         * res_7f0b0036, 2131427328 + 54 = 2131427382, is the lowest id in this class.
         */
        public static final int res_7f0b0036 = 2131427382;
        public static final int res_7f0b00e8 = 2131427560;
    }

    /**
     * Layout ids use type byte 0x03, with base 2130903040. They cover 0x1a and 0x1b, skip 0x1c and
     * 0x1d, and then run without a gap from 0x1e to 0x3f, 36 fields in all.
     */
    public static final class layout {
        public static final int res_7f03001a = 2130903066;
        public static final int res_7f03001b = 2130903067;
        /**
         * res_7f03001e, 2130903040 + 30 = 2130903070, starts the 34-id unbroken run that ends at
         * res_7f03003f (2130903103).
         */
        public static final int res_7f03001e = 2130903070;
        public static final int res_7f03001f = 2130903071;
        public static final int res_7f030020 = 2130903072;
        public static final int res_7f030021 = 2130903073;
        public static final int res_7f030022 = 2130903074;
        public static final int res_7f030023 = 2130903075;
        public static final int res_7f030024 = 2130903076;
        public static final int res_7f030025 = 2130903077;
        public static final int res_7f030026 = 2130903078;
        public static final int res_7f030027 = 2130903079;
        public static final int res_7f030028 = 2130903080;
        public static final int res_7f030029 = 2130903081;
        public static final int res_7f03002a = 2130903082;
        public static final int res_7f03002b = 2130903083;
        public static final int res_7f03002c = 2130903084;
        public static final int res_7f03002d = 2130903085;
        public static final int res_7f03002e = 2130903086;
        public static final int res_7f03002f = 2130903087;
        public static final int res_7f030030 = 2130903088;
        public static final int res_7f030031 = 2130903089;
        public static final int res_7f030032 = 2130903090;
        public static final int res_7f030033 = 2130903091;
        public static final int res_7f030034 = 2130903092;
        public static final int res_7f030035 = 2130903093;
        public static final int res_7f030036 = 2130903094;
        public static final int res_7f030037 = 2130903095;
        public static final int res_7f030038 = 2130903096;
        public static final int res_7f030039 = 2130903097;
        public static final int res_7f03003a = 2130903098;
        public static final int res_7f03003b = 2130903099;
        public static final int res_7f03003c = 2130903100;
        public static final int res_7f03003d = 2130903101;
        public static final int res_7f03003e = 2130903102;
        public static final int res_7f03003f = 2130903103;
    }

    /**
     * Style ids use type byte 0x0a, with base 2131361792. The twelve fields cover entries 0x00 to
     * 0x0b exactly once, declared out of order.
     */
    public static final class style {
        public static final int res_7f0a0003 = 2131361795;
        public static final int res_7f0a0004 = 2131361796;
        /**
         * res_7f0a0000 equals the base, 2131361792, and is the lowest style id. res_7f0a000b
         * (2131361803) is the highest.
         */
        public static final int res_7f0a0000 = 2131361792;
        public static final int res_7f0a000b = 2131361803;
        public static final int res_7f0a0006 = 2131361798;
        public static final int res_7f0a000a = 2131361802;
        public static final int res_7f0a0007 = 2131361799;
        public static final int res_7f0a0008 = 2131361800;
        public static final int res_7f0a0009 = 2131361801;
        public static final int res_7f0a0005 = 2131361797;
        public static final int res_7f0a0001 = 2131361793;
        public static final int res_7f0a0002 = 2131361794;
    }

    /**
     * Ids in this class use type byte 0x08, with base 2131230720. The fifteen fields cover 0x00 to
     * 0x0e once each. StringResources uses type byte 0x09, so no value here equals one there.
     */
    public static final class string {
        public static final int res_7f08000d = 2131230733;
        public static final int res_7f08000e = 2131230734;
        public static final int res_7f080001 = 2131230721;
        /**
         * res_7f080000 is the base, 2131230720, and res_7f08000e (2131230734) is the top of the
         * range.
         */
        public static final int res_7f080000 = 2131230720;
        public static final int res_7f080004 = 2131230724;
        public static final int res_7f08000b = 2131230731;
        public static final int res_7f08000c = 2131230732;
        public static final int res_7f080003 = 2131230723;
        public static final int res_7f080002 = 2131230722;
        public static final int res_7f080007 = 2131230727;
        public static final int res_7f080008 = 2131230728;
        public static final int res_7f080005 = 2131230725;
        public static final int res_7f080006 = 2131230726;
        public static final int res_7f08000a = 2131230730;
        public static final int res_7f080009 = 2131230729;
    }

    /**
     * Ids here use type byte 0x09, with base 0x7f090000 = 2131296256. The res_ fields cover every
     * entry from 0x00 to 0x66 exactly once, 103 ids from 2131296256 to 2131296358. LOGIN and
     * LOGOUT reuse two of those values under descriptive names.
     */
    public static final class StringResources {
        /**
         * The login button's texts: 0x7f090065 and 0x7f090066.
         */
        public static final int LOGIN = 2131296357;
        /**
         * LOGOUT is LOGIN + 1: 2131296256 + 0x66 (102) = 2131296358. It holds the same int as
         * res_7f090066, so both names select the same resource.
         */
        public static final int LOGOUT = 2131296358;
        /**
         * res_7f090064, 2131296356, is one below LOGIN. It is an id of its own, not an alias of
         * either button text.
         */
        public static final int res_7f090064 = 2131296356;
        /**
         * res_7f090066 repeats LOGOUT's value, 2131296358, and is the highest id in the class.
         */
        public static final int res_7f090066 = 2131296358;
        public static final int res_7f09001a = 2131296282;
        public static final int res_7f090019 = 2131296281;
        public static final int res_7f090018 = 2131296280;
        public static final int res_7f090020 = 2131296288;
        public static final int res_7f09001f = 2131296287;
        public static final int res_7f09001e = 2131296286;
        public static final int res_7f090023 = 2131296291;
        public static final int res_7f090022 = 2131296290;
        public static final int res_7f090021 = 2131296289;
        public static final int res_7f090024 = 2131296292;
        public static final int res_7f090026 = 2131296294;
        public static final int res_7f090025 = 2131296293;
        public static final int res_7f090027 = 2131296295;
        public static final int res_7f090058 = 2131296344;
        public static final int res_7f09002b = 2131296299;
        public static final int res_7f09005b = 2131296347;
        public static final int res_7f090029 = 2131296297;
        public static final int res_7f09002a = 2131296298;
        public static final int res_7f09005a = 2131296346;
        public static final int res_7f09002d = 2131296301;
        public static final int res_7f09005d = 2131296349;
        public static final int res_7f09001d = 2131296285;
        public static final int res_7f090038 = 2131296312;
        public static final int res_7f090037 = 2131296311;
        public static final int res_7f09000f = 2131296271;
        public static final int res_7f090042 = 2131296322;
        public static final int res_7f090043 = 2131296323;
        public static final int res_7f09003c = 2131296316;
        public static final int res_7f09003b = 2131296315;
        public static final int res_7f090040 = 2131296320;
        public static final int res_7f090045 = 2131296325;
        public static final int res_7f09004d = 2131296333;
        public static final int res_7f09004a = 2131296330;
        public static final int res_7f09004b = 2131296331;
        public static final int res_7f09004c = 2131296332;
        public static final int res_7f090059 = 2131296345;
        public static final int res_7f090046 = 2131296326;
        public static final int res_7f090047 = 2131296327;
        public static final int res_7f090048 = 2131296328;
        public static final int res_7f090049 = 2131296329;
        public static final int res_7f090056 = 2131296342;
        public static final int res_7f090055 = 2131296341;
        public static final int res_7f09002f = 2131296303;
        public static final int res_7f090030 = 2131296304;
        public static final int res_7f090034 = 2131296308;
        public static final int res_7f090035 = 2131296309;
        public static final int res_7f090062 = 2131296354;
        public static final int res_7f090061 = 2131296353;
        public static final int res_7f090063 = 2131296355;
        public static final int res_7f090060 = 2131296352;
        public static final int res_7f090033 = 2131296307;
        public static final int res_7f090032 = 2131296306;
        public static final int res_7f090031 = 2131296305;
        public static final int res_7f09002c = 2131296300;
        public static final int res_7f090028 = 2131296296;
        public static final int res_7f09002e = 2131296302;
        public static final int res_7f09005c = 2131296348;
        public static final int res_7f09005e = 2131296350;
        public static final int res_7f090036 = 2131296310;
        public static final int res_7f090057 = 2131296343;
        public static final int res_7f09003a = 2131296314;
        public static final int res_7f090039 = 2131296313;
        public static final int res_7f09003e = 2131296318;
        public static final int res_7f090054 = 2131296340;
        public static final int res_7f09003f = 2131296319;
        public static final int res_7f09001c = 2131296284;
        public static final int res_7f09001b = 2131296283;
        public static final int res_7f09004e = 2131296334;
        public static final int res_7f09003d = 2131296317;
        public static final int res_7f090051 = 2131296337;
        public static final int res_7f090052 = 2131296338;
        public static final int res_7f090053 = 2131296339;
        public static final int res_7f090050 = 2131296336;
        public static final int res_7f09004f = 2131296335;
        public static final int res_7f090041 = 2131296321;
        public static final int res_7f090044 = 2131296324;
        /**
         * res_7f090000 equals the base, 2131296256, and is the lowest id in the class.
         */
        public static final int res_7f090000 = 2131296256;
        public static final int res_7f090012 = 2131296274;
        public static final int res_7f090011 = 2131296273;
        public static final int res_7f09005f = 2131296351;
        public static final int res_7f090006 = 2131296262;
        public static final int res_7f090002 = 2131296258;
        public static final int res_7f090005 = 2131296261;
        public static final int res_7f090001 = 2131296257;
        public static final int res_7f090003 = 2131296259;
        public static final int res_7f090004 = 2131296260;
        public static final int res_7f090007 = 2131296263;
        public static final int res_7f090010 = 2131296272;
        public static final int res_7f09000e = 2131296270;
        public static final int res_7f09000c = 2131296268;
        public static final int res_7f09000b = 2131296267;
        public static final int res_7f09000d = 2131296269;
        public static final int res_7f090015 = 2131296277;
        public static final int res_7f090017 = 2131296279;
        public static final int res_7f090016 = 2131296278;
        public static final int res_7f090014 = 2131296276;
        public static final int res_7f090013 = 2131296275;
        public static final int res_7f090008 = 2131296264;
        public static final int res_7f090009 = 2131296265;
        public static final int res_7f09000a = 2131296266;
        /**
         * res_7f090065 holds 2131296357, the same int as LOGIN. Code can use either name, and a
         * check against LOGIN also matches an id taken from this field.
         */
        public static final int res_7f090065 = 2131296357;
    }
}
