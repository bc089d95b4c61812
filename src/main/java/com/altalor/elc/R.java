package com.altalor.elc;

public final class R {

    public static final class array {
        public static final int size_cables = 2130903040;
        public static final int type_cable = 2130903041;
        public static final int units = 2130903042;

        private array() {
        }
    }

    public static final class attr {
        public static final int donut_background_color = 2130968964;
        public static final int donut_finished_color = 2130968965;
        public static final int donut_finished_stroke_width = 2130968966;
        public static final int donut_max = 2130968967;
        public static final int donut_prefix_text = 2130968968;
        public static final int donut_progress = 2130968969;
        public static final int donut_suffix_text = 2130968970;
        public static final int donut_text = 2130968971;
        public static final int donut_text_color = 2130968972;
        public static final int donut_text_size = 2130968973;
        public static final int donut_unfinished_color = 2130968974;
        public static final int donut_unfinished_stroke_width = 2130968975;
        public static final int typeface = 2130969818;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blue = 2131099682;
        public static final int colorAccent = 2131099697;
        public static final int colorPrimary = 2131099698;
        public static final int colorPrimaryDark = 2131099699;
        public static final int disbale = 2131099742;
        public static final int gray = 2131099747;
        public static final int green = 2131099748;
        public static final int orange = 2131100408;
        public static final int red = 2131100417;
        public static final int white = 2131100434;
        public static final int yellow = 2131100435;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fontsize = 2131165331;
        public static final int margin_left = 2131165730;
        public static final int margin_top = 2131165731;
        public static final int normal_font_size = 2131165967;
        public static final int price_font_size = 2131165983;
        public static final int search_icon_margin = 2131165984;
        public static final int search_icon_padding = 2131165985;
        public static final int toolbar_textview_margin = 2131165990;
        public static final int toolbar_textview_padding = 2131165991;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int a1 = 2131230761;
        public static final int b2 = 2131230843;
        public static final int back = 2131230844;
        public static final int border = 2131230845;
        public static final int border_cell_edit = 2131230846;
        public static final int border_cell_header = 2131230847;
        public static final int border_cell_result = 2131230848;
        public static final int border_cell_view = 2131230849;
        public static final int cap = 2131230858;
        public static final int cttables = 2131230859;
        public static final int dashline_vertical = 2131230860;
        public static final int elc = 2131230870;
        public static final int elc2 = 2131230871;
        public static final int ic_alert = 2131230872;
        public static final int ic_info = 2131230882;
        public static final int ic_launcher_background = 2131230884;
        public static final int ic_launcher_foreground = 2131230885;
        public static final int ic_success = 2131230894;
        public static final int ic_warning = 2131230895;
        public static final int icon_back = 2131230896;
        public static final int icon_sms = 2131230897;
        public static final int m1 = 2131230899;
        public static final int m2 = 2131230900;
        public static final int m3 = 2131230901;
        public static final int m5 = 2131230913;
        public static final int mech = 2131230924;
        public static final int shape = 2131230976;
        public static final int shapenoedit = 2131230977;
        public static final int spinner_tool = 2131230978;
        public static final int test = 2131230979;
        public static final int trans = 2131230983;
        public static final int zaribhamzamani = 2131230984;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ang = 2131296335;
        public static final int bold = 2131296355;
        public static final int btn1 = 2131296361;
        public static final int btn2 = 2131296362;
        public static final int btn3 = 2131296363;
        public static final int btn4 = 2131296364;
        public static final int button = 2131296365;
        public static final int button1 = 2131296366;
        public static final int button10 = 2131296367;
        public static final int button11 = 2131296368;
        public static final int button2 = 2131296369;
        public static final int button3 = 2131296370;
        public static final int button4 = 2131296371;
        public static final int button6 = 2131296372;
        public static final int button8 = 2131296373;
        public static final int button9 = 2131296374;
        public static final int c1 = 2131296376;
        public static final int c2 = 2131296377;
        public static final int c3 = 2131296378;
        public static final int c4 = 2131296379;
        public static final int cable_type = 2131296380;
        public static final int cal2 = 2131296382;
        public static final int calculate = 2131296383;
        public static final int calculate1 = 2131296384;
        public static final int coef = 2131296406;
        public static final int cof = 2131296407;
        public static final int cof1 = 2131296408;
        public static final int cof2 = 2131296409;
        public static final int conductor_table = 2131296413;
        public static final int ct0 = 2131296426;
        public static final int ctcal = 2131296427;
        public static final int cttable = 2131296428;
        public static final int cur1 = 2131296429;
        public static final int cur2 = 2131296430;
        public static final int cur3 = 2131296431;
        public static final int cur4 = 2131296432;
        public static final int drop = 2131296465;
        public static final int editText25 = 2131296472;
        public static final int edt1 = 2131296475;
        public static final int edt10 = 2131296476;
        public static final int edt11 = 2131296477;
        public static final int edt12 = 2131296478;
        public static final int edt13 = 2131296479;
        public static final int edt14 = 2131296480;
        public static final int edt2 = 2131296481;
        public static final int edt3 = 2131296482;
        public static final int edt4 = 2131296483;
        public static final int edt5 = 2131296484;
        public static final int edt6 = 2131296485;
        public static final int edt7 = 2131296486;
        public static final int edt8 = 2131296487;
        public static final int edt9 = 2131296488;
        public static final int f = 2131296500;
        public static final int f0t = 2131296501;
        public static final int fht = 2131296503;
        public static final int i1 = 2131296537;
        public static final int i2 = 2131296538;
        public static final int i3 = 2131296539;
        public static final int i4 = 2131296540;
        public static final int i5 = 2131296541;
        public static final int ia = 2131296542;
        public static final int ib = 2131296543;
        public static final int ic = 2131296544;
        public static final int ical = 2131296545;
        public static final int imageView = 2131296552;
        public static final int in = 2131296554;
        public static final int jadval = 2131296564;
        public static final int kg = 2131296567;
        public static final int kw = 2131296568;
        public static final int l = 2131296569;
        public static final int layout = 2131296571;
        public static final int lc = 2131296572;
        public static final int lg = 2131296576;
        public static final int light = 2131296577;
        public static final int lm = 2131296583;
        public static final int m = 2131296584;
        public static final int n = 2131296646;
        public static final int n1 = 2131296647;
        public static final int normal = 2131296661;
        public static final int p = 2131296686;
        public static final int p1 = 2131296687;
        public static final int power_base = 2131296703;
        public static final int q1 = 2131296707;
        public static final int q3 = 2131296708;
        public static final int qc = 2131296709;
        public static final int radioGroup = 2131296711;
        public static final int rcal = 2131296713;
        public static final int result = 2131296716;
        public static final int result1 = 2131296717;
        public static final int result2 = 2131296718;
        public static final int result3 = 2131296719;
        public static final int s1 = 2131296727;
        public static final int spinner = 2131296768;
        public static final int spinner3 = 2131296769;
        public static final int sr = 2131296776;
        public static final int srr = 2131296780;
        public static final int t = 2131296794;
        public static final int t1 = 2131296795;
        public static final int t2 = 2131296796;
        public static final int t3 = 2131296797;
        public static final int t4 = 2131296798;
        public static final int t5 = 2131296799;
        public static final int textView = 2131296821;
        public static final int textView10 = 2131296822;
        public static final int textView11 = 2131296823;
        public static final int textView12 = 2131296824;
        public static final int textView13 = 2131296825;
        public static final int textView14 = 2131296826;
        public static final int textView15 = 2131296827;
        public static final int textView16 = 2131296828;
        public static final int textView17 = 2131296829;
        public static final int textView18 = 2131296830;
        public static final int textView19 = 2131296831;
        public static final int textView2 = 2131296832;
        public static final int textView20 = 2131296833;
        public static final int textView21 = 2131296834;
        public static final int textView22 = 2131296835;
        public static final int textView23 = 2131296836;
        public static final int textView24 = 2131296837;
        public static final int textView25 = 2131296838;
        public static final int textView26 = 2131296839;
        public static final int textView27 = 2131296840;
        public static final int textView28 = 2131296841;
        public static final int textView29 = 2131296842;
        public static final int textView3 = 2131296843;
        public static final int textView30 = 2131296844;
        public static final int textView31 = 2131296845;
        public static final int textView32 = 2131296846;
        public static final int textView33 = 2131296847;
        public static final int textView34 = 2131296848;
        public static final int textView35 = 2131296849;
        public static final int textView36 = 2131296850;
        public static final int textView37 = 2131296851;
        public static final int textView38 = 2131296852;
        public static final int textView39 = 2131296853;
        public static final int textView4 = 2131296854;
        public static final int textView40 = 2131296855;
        public static final int textView41 = 2131296856;
        public static final int textView42 = 2131296857;
        public static final int textView43 = 2131296858;
        public static final int textView44 = 2131296859;
        public static final int textView45 = 2131296860;
        public static final int textView46 = 2131296861;
        public static final int textView5 = 2131296862;
        public static final int textView52 = 2131296863;
        public static final int textView6 = 2131296864;
        public static final int textView7 = 2131296865;
        public static final int textView8 = 2131296866;
        public static final int textView9 = 2131296867;
        public static final int tic = 2131296877;
        public static final int toast_icon = 2131296882;
        public static final int toast_msg = 2131296883;
        public static final int touchimageView = 2131296888;
        public static final int trr = 2131296900;
        public static final int tt = 2131296901;
        public static final int v1 = 2131296907;
        public static final int view = 2131296910;
        public static final int weth1 = 2131296920;
        public static final int weth2 = 2131296921;
        public static final int wf = 2131296922;
        public static final int wh1t = 2131296923;
        public static final int wv = 2131296931;
        public static final int z1 = 2131296934;
        public static final int z2 = 2131296935;
        public static final int z4 = 2131296936;
        public static final int z6 = 2131296937;
        public static final int z7 = 2131296938;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_active = 2131492893;
        public static final int activity_cable = 2131492894;
        public static final int activity_ct = 2131492895;
        public static final int activity_cttables = 2131492896;
        public static final int activity_jadvalz = 2131492897;
        public static final int activity_lang = 2131492898;
        public static final int activity_light = 2131492899;
        public static final int activity_main = 2131492900;
        public static final int activity_mech = 2131492901;
        public static final int activity_trans = 2131492902;
        public static final int activity_wire = 2131492903;
        public static final int activity_zaribhamzamani = 2131492904;
        public static final int angle = 2131492905;
        public static final int base = 2131492906;
        public static final int coloredtoast = 2131492907;
        public static final int end = 2131492924;
        public static final int m1 = 2131492927;
        public static final int m2 = 2131492928;
        public static final int m3 = 2131492929;
        public static final int m5 = 2131492935;
        public static final int passing = 2131492997;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int Systemfrequency = 2131755008;
        public static final int about0 = 2131755036;
        public static final int about1 = 2131755037;
        public static final int about2 = 2131755038;
        public static final int about3 = 2131755039;
        public static final int about4 = 2131755040;
        public static final int active = 2131755041;
        public static final int activepower = 2131755042;
        public static final int adjucent = 2131755043;
        public static final int aftercompensation = 2131755044;
        public static final int allowdrop = 2131755045;
        public static final int amount = 2131755046;
        public static final int angular = 2131755048;
        public static final int app_name = 2131755049;
        public static final int beforecompensation = 2131755051;
        public static final int cable_type = 2131755058;
        public static final int cablec = 2131755059;
        public static final int cablelength = 2131755060;
        public static final int cabletype = 2131755061;
        public static final int calculatedcross = 2131755062;
        public static final int capacitivebank = 2131755070;
        public static final int capacity = 2131755071;
        public static final int coefficients = 2131755078;
        public static final int coincidence = 2131755079;
        public static final int coincidences = 2131755080;
        public static final int commercial = 2131755081;
        public static final int converter = 2131755082;
        public static final int ctc = 2131755083;
        public static final int cttable = 2131755084;
        public static final int current = 2131755085;
        public static final int customfactor = 2131755086;
        public static final int depth = 2131755089;
        public static final int end = 2131755091;
        public static final int help = 2131755097;
        public static final int ia = 2131755099;
        public static final int ib = 2131755100;
        public static final int ic = 2131755101;
        public static final int industrial = 2131755105;
        public static final int linecurrent = 2131755107;
        public static final int loadfactor = 2131755108;
        public static final int mechanics = 2131755203;
        public static final int nortral = 2131755267;
        public static final int number = 2131755269;
        public static final int operating = 2131755272;
        public static final int passing = 2131755273;
        public static final int policy = 2131755279;
        public static final int policy_button = 2131755280;
        public static final int power = 2131755281;
        public static final int publi = 2131755282;
        public static final int reactivepower = 2131755285;
        public static final int requiredct = 2131755286;
        public static final int residential = 2131755287;
        public static final int size = 2131755295;
        public static final int soil = 2131755296;
        public static final int standardcross = 2131755297;
        public static final int systempower = 2131755300;
        public static final int systemvoltage = 2131755301;
        public static final int tables = 2131755303;
        public static final int tc = 2131755304;
        public static final int temperature = 2131755305;
        public static final int title_activity_policy = 2131755307;
        public static final int trans = 2131755310;
        public static final int transc = 2131755311;
        public static final int transe = 2131755312;
        public static final int unit = 2131755313;
        public static final int value = 2131755314;
        public static final int voltage = 2131755315;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820555;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomTextviewfontiransans_typeface = 0;
        public static final int DonutProgress_donut_background_color = 0;
        public static final int DonutProgress_donut_finished_color = 1;
        public static final int DonutProgress_donut_finished_stroke_width = 2;
        public static final int DonutProgress_donut_max = 3;
        public static final int DonutProgress_donut_prefix_text = 4;
        public static final int DonutProgress_donut_progress = 5;
        public static final int DonutProgress_donut_suffix_text = 6;
        public static final int DonutProgress_donut_text = 7;
        public static final int DonutProgress_donut_text_color = 8;
        public static final int DonutProgress_donut_text_size = 9;
        public static final int DonutProgress_donut_unfinished_color = 10;
        public static final int DonutProgress_donut_unfinished_stroke_width = 11;
        public static final int[] CustomTextviewfontiransans = {2130969818};
        public static final int[] DonutProgress = {2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975};

        private styleable() {
        }
    }

    private R() {
    }
}
