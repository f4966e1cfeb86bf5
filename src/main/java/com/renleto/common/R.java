package com.renleto.common;

public final class R {

    public static final class anim {
        private anim() {
        }

        public static final int base_dialog_fragment_in = 2130771980;
        public static final int base_dialog_fragment_out = 2130771981;
    }

    public static final class attr {
        private attr() {
        }

        public static final int isBlack = 2130969268;
        public static final int moreResource = 2130969544;
        public static final int title = 2130970455;
    }

    public static final class color {
        private color() {
        }

        public static final int app_theme = 2131099685;
        public static final int black = 2131099698;
        public static final int black_222222 = 2131099699;
        public static final int black_2F2F2F = 2131099700;
        public static final int colorF7CE96 = 2131099744;
        public static final int color_1b1e40 = 2131099745;
        public static final int color_2E62EE = 2131099747;
        public static final int color_2F314C = 2131099748;
        public static final int color_3232 = 2131099749;
        public static final int color_333 = 2131099751;
        public static final int color_357 = 2131099752;
        public static final int color_666 = 2131099753;
        public static final int color_999 = 2131099755;
        public static final int color_999_80 = 2131099756;
        public static final int color_be = 2131099761;
        public static final int color_f7f7 = 2131099762;
        public static final int color_f8f8 = 2131099763;
        public static final int purple_200 = 2131100425;
        public static final int purple_500 = 2131100426;
        public static final int purple_700 = 2131100427;
        public static final int select_new_user_back = 2131100478;
        public static final int selector_fall_color = 2131100479;
        public static final int selector_icon_color = 2131100480;
        public static final int selector_rise_color = 2131100481;
        public static final int teal_200 = 2131100489;
        public static final int teal_700 = 2131100490;
        public static final int textColor1717 = 2131100491;
        public static final int textColor1c1c = 2131100492;
        public static final int textColorBlack = 2131100493;
        public static final int textColorE7E7E7 = 2131100494;
        public static final int textColorGreen = 2131100495;
        public static final int textColorRed = 2131100496;
        public static final int transparent = 2131100501;
        public static final int white = 2131100502;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int common_margin = 2131165307;
        public static final int dimen_10dp = 2131165367;
        public static final int dimen_10sp = 2131165368;
        public static final int dimen_11dp = 2131165369;
        public static final int dimen_11sp = 2131165370;
        public static final int dimen_12dp = 2131165371;
        public static final int dimen_12sp = 2131165372;
        public static final int dimen_14sp = 2131165373;
        public static final int dimen_15dp = 2131165374;
        public static final int dimen_16dp = 2131165375;
        public static final int dimen_16sp = 2131165376;
        public static final int dimen_18dp = 2131165377;
        public static final int dimen_18sp = 2131165378;
        public static final int dimen_1dp = 2131165379;
        public static final int dimen_20dp = 2131165380;
        public static final int dimen_24dp = 2131165381;
        public static final int dimen_25dp = 2131165382;
        public static final int dimen_28dp = 2131165383;
        public static final int dimen_2dp = 2131165384;
        public static final int dimen_30dp = 2131165385;
        public static final int dimen_32dp = 2131165386;
        public static final int dimen_3dp = 2131165387;
        public static final int dimen_40dp = 2131165388;
        public static final int dimen_4dp = 2131165389;
        public static final int dimen_50dp = 2131165390;
        public static final int dimen_56dp = 2131165391;
        public static final int dimen_5dp = 2131165392;
        public static final int dimen_6dp = 2131165393;
        public static final int dimen_7dp = 2131165394;
        public static final int dimen_80dp = 2131165395;
        public static final int dimen_8dp = 2131165396;
        public static final int dimen_8sp = 2131165397;
        public static final int dimen_90dp = 2131165398;
        public static final int dimen_9sp = 2131165399;
        public static final int dp_0 = 2131165402;
        public static final int dp_0_1 = 2131165403;
        public static final int dp_0_5 = 2131165404;
        public static final int dp_1 = 2131165405;
        public static final int dp_10 = 2131165406;
        public static final int dp_100 = 2131165407;
        public static final int dp_101 = 2131165408;
        public static final int dp_102 = 2131165409;
        public static final int dp_103 = 2131165410;
        public static final int dp_104 = 2131165411;
        public static final int dp_105 = 2131165412;
        public static final int dp_106 = 2131165413;
        public static final int dp_107 = 2131165414;
        public static final int dp_108 = 2131165415;
        public static final int dp_109 = 2131165416;
        public static final int dp_11 = 2131165417;
        public static final int dp_110 = 2131165418;
        public static final int dp_111 = 2131165419;
        public static final int dp_112 = 2131165420;
        public static final int dp_113 = 2131165421;
        public static final int dp_114 = 2131165422;
        public static final int dp_115 = 2131165423;
        public static final int dp_116 = 2131165424;
        public static final int dp_117 = 2131165425;
        public static final int dp_118 = 2131165426;
        public static final int dp_119 = 2131165427;
        public static final int dp_12 = 2131165428;
        public static final int dp_120 = 2131165429;
        public static final int dp_121 = 2131165430;
        public static final int dp_122 = 2131165431;
        public static final int dp_123 = 2131165432;
        public static final int dp_124 = 2131165433;
        public static final int dp_125 = 2131165434;
        public static final int dp_126 = 2131165435;
        public static final int dp_127 = 2131165436;
        public static final int dp_128 = 2131165437;
        public static final int dp_129 = 2131165438;
        public static final int dp_13 = 2131165439;
        public static final int dp_130 = 2131165440;
        public static final int dp_131 = 2131165441;
        public static final int dp_132 = 2131165442;
        public static final int dp_133 = 2131165443;
        public static final int dp_134 = 2131165444;
        public static final int dp_135 = 2131165445;
        public static final int dp_136 = 2131165446;
        public static final int dp_137 = 2131165447;
        public static final int dp_138 = 2131165448;
        public static final int dp_139 = 2131165449;
        public static final int dp_14 = 2131165450;
        public static final int dp_140 = 2131165451;
        public static final int dp_141 = 2131165452;
        public static final int dp_142 = 2131165453;
        public static final int dp_143 = 2131165454;
        public static final int dp_144 = 2131165455;
        public static final int dp_145 = 2131165456;
        public static final int dp_146 = 2131165457;
        public static final int dp_147 = 2131165458;
        public static final int dp_148 = 2131165459;
        public static final int dp_149 = 2131165460;
        public static final int dp_15 = 2131165461;
        public static final int dp_150 = 2131165462;
        public static final int dp_151 = 2131165463;
        public static final int dp_152 = 2131165464;
        public static final int dp_153 = 2131165465;
        public static final int dp_154 = 2131165466;
        public static final int dp_155 = 2131165467;
        public static final int dp_156 = 2131165468;
        public static final int dp_157 = 2131165469;
        public static final int dp_158 = 2131165470;
        public static final int dp_159 = 2131165471;
        public static final int dp_16 = 2131165472;
        public static final int dp_160 = 2131165473;
        public static final int dp_161 = 2131165474;
        public static final int dp_162 = 2131165475;
        public static final int dp_163 = 2131165476;
        public static final int dp_164 = 2131165477;
        public static final int dp_165 = 2131165478;
        public static final int dp_166 = 2131165479;
        public static final int dp_167 = 2131165480;
        public static final int dp_168 = 2131165481;
        public static final int dp_169 = 2131165482;
        public static final int dp_17 = 2131165483;
        public static final int dp_170 = 2131165484;
        public static final int dp_171 = 2131165485;
        public static final int dp_172 = 2131165486;
        public static final int dp_173 = 2131165487;
        public static final int dp_174 = 2131165488;
        public static final int dp_175 = 2131165489;
        public static final int dp_176 = 2131165490;
        public static final int dp_177 = 2131165491;
        public static final int dp_178 = 2131165492;
        public static final int dp_179 = 2131165493;
        public static final int dp_18 = 2131165494;
        public static final int dp_180 = 2131165495;
        public static final int dp_181 = 2131165496;
        public static final int dp_182 = 2131165497;
        public static final int dp_183 = 2131165498;
        public static final int dp_184 = 2131165499;
        public static final int dp_185 = 2131165500;
        public static final int dp_186 = 2131165501;
        public static final int dp_187 = 2131165502;
        public static final int dp_188 = 2131165503;
        public static final int dp_189 = 2131165504;
        public static final int dp_19 = 2131165505;
        public static final int dp_190 = 2131165506;
        public static final int dp_191 = 2131165507;
        public static final int dp_192 = 2131165508;
        public static final int dp_193 = 2131165509;
        public static final int dp_194 = 2131165510;
        public static final int dp_195 = 2131165511;
        public static final int dp_196 = 2131165512;
        public static final int dp_197 = 2131165513;
        public static final int dp_198 = 2131165514;
        public static final int dp_199 = 2131165515;
        public static final int dp_1_5 = 2131165516;
        public static final int dp_2 = 2131165517;
        public static final int dp_20 = 2131165518;
        public static final int dp_200 = 2131165519;
        public static final int dp_201 = 2131165520;
        public static final int dp_202 = 2131165521;
        public static final int dp_203 = 2131165522;
        public static final int dp_204 = 2131165523;
        public static final int dp_205 = 2131165524;
        public static final int dp_206 = 2131165525;
        public static final int dp_207 = 2131165526;
        public static final int dp_208 = 2131165527;
        public static final int dp_209 = 2131165528;
        public static final int dp_21 = 2131165529;
        public static final int dp_210 = 2131165530;
        public static final int dp_211 = 2131165531;
        public static final int dp_212 = 2131165532;
        public static final int dp_213 = 2131165533;
        public static final int dp_214 = 2131165534;
        public static final int dp_215 = 2131165535;
        public static final int dp_216 = 2131165536;
        public static final int dp_217 = 2131165537;
        public static final int dp_218 = 2131165538;
        public static final int dp_219 = 2131165539;
        public static final int dp_22 = 2131165540;
        public static final int dp_220 = 2131165541;
        public static final int dp_221 = 2131165542;
        public static final int dp_222 = 2131165543;
        public static final int dp_223 = 2131165544;
        public static final int dp_224 = 2131165545;
        public static final int dp_225 = 2131165546;
        public static final int dp_226 = 2131165547;
        public static final int dp_227 = 2131165548;
        public static final int dp_228 = 2131165549;
        public static final int dp_229 = 2131165550;
        public static final int dp_23 = 2131165551;
        public static final int dp_230 = 2131165552;
        public static final int dp_231 = 2131165553;
        public static final int dp_232 = 2131165554;
        public static final int dp_233 = 2131165555;
        public static final int dp_234 = 2131165556;
        public static final int dp_235 = 2131165557;
        public static final int dp_236 = 2131165558;
        public static final int dp_237 = 2131165559;
        public static final int dp_238 = 2131165560;
        public static final int dp_239 = 2131165561;
        public static final int dp_24 = 2131165562;
        public static final int dp_240 = 2131165563;
        public static final int dp_241 = 2131165564;
        public static final int dp_242 = 2131165565;
        public static final int dp_243 = 2131165566;
        public static final int dp_244 = 2131165567;
        public static final int dp_245 = 2131165568;
        public static final int dp_246 = 2131165569;
        public static final int dp_247 = 2131165570;
        public static final int dp_248 = 2131165571;
        public static final int dp_249 = 2131165572;
        public static final int dp_25 = 2131165573;
        public static final int dp_250 = 2131165574;
        public static final int dp_251 = 2131165575;
        public static final int dp_252 = 2131165576;
        public static final int dp_253 = 2131165577;
        public static final int dp_254 = 2131165578;
        public static final int dp_255 = 2131165579;
        public static final int dp_256 = 2131165580;
        public static final int dp_257 = 2131165581;
        public static final int dp_258 = 2131165582;
        public static final int dp_259 = 2131165583;
        public static final int dp_26 = 2131165584;
        public static final int dp_260 = 2131165585;
        public static final int dp_261 = 2131165586;
        public static final int dp_262 = 2131165587;
        public static final int dp_263 = 2131165588;
        public static final int dp_264 = 2131165589;
        public static final int dp_265 = 2131165590;
        public static final int dp_266 = 2131165591;
        public static final int dp_267 = 2131165592;
        public static final int dp_268 = 2131165593;
        public static final int dp_269 = 2131165594;
        public static final int dp_27 = 2131165595;
        public static final int dp_270 = 2131165596;
        public static final int dp_271 = 2131165597;
        public static final int dp_272 = 2131165598;
        public static final int dp_273 = 2131165599;
        public static final int dp_274 = 2131165600;
        public static final int dp_275 = 2131165601;
        public static final int dp_276 = 2131165602;
        public static final int dp_277 = 2131165603;
        public static final int dp_278 = 2131165604;
        public static final int dp_279 = 2131165605;
        public static final int dp_28 = 2131165606;
        public static final int dp_280 = 2131165607;
        public static final int dp_281 = 2131165608;
        public static final int dp_282 = 2131165609;
        public static final int dp_283 = 2131165610;
        public static final int dp_284 = 2131165611;
        public static final int dp_285 = 2131165612;
        public static final int dp_286 = 2131165613;
        public static final int dp_287 = 2131165614;
        public static final int dp_288 = 2131165615;
        public static final int dp_289 = 2131165616;
        public static final int dp_29 = 2131165617;
        public static final int dp_290 = 2131165618;
        public static final int dp_291 = 2131165619;
        public static final int dp_292 = 2131165620;
        public static final int dp_293 = 2131165621;
        public static final int dp_294 = 2131165622;
        public static final int dp_295 = 2131165623;
        public static final int dp_296 = 2131165624;
        public static final int dp_297 = 2131165625;
        public static final int dp_298 = 2131165626;
        public static final int dp_299 = 2131165627;
        public static final int dp_2_5 = 2131165628;
        public static final int dp_3 = 2131165629;
        public static final int dp_30 = 2131165630;
        public static final int dp_300 = 2131165631;
        public static final int dp_301 = 2131165632;
        public static final int dp_302 = 2131165633;
        public static final int dp_303 = 2131165634;
        public static final int dp_304 = 2131165635;
        public static final int dp_305 = 2131165636;
        public static final int dp_306 = 2131165637;
        public static final int dp_307 = 2131165638;
        public static final int dp_308 = 2131165639;
        public static final int dp_309 = 2131165640;
        public static final int dp_31 = 2131165641;
        public static final int dp_310 = 2131165642;
        public static final int dp_311 = 2131165643;
        public static final int dp_312 = 2131165644;
        public static final int dp_313 = 2131165645;
        public static final int dp_314 = 2131165646;
        public static final int dp_315 = 2131165647;
        public static final int dp_316 = 2131165648;
        public static final int dp_317 = 2131165649;
        public static final int dp_318 = 2131165650;
        public static final int dp_319 = 2131165651;
        public static final int dp_32 = 2131165652;
        public static final int dp_320 = 2131165653;
        public static final int dp_321 = 2131165654;
        public static final int dp_322 = 2131165655;
        public static final int dp_323 = 2131165656;
        public static final int dp_324 = 2131165657;
        public static final int dp_325 = 2131165658;
        public static final int dp_326 = 2131165659;
        public static final int dp_327 = 2131165660;
        public static final int dp_328 = 2131165661;
        public static final int dp_329 = 2131165662;
        public static final int dp_33 = 2131165663;
        public static final int dp_330 = 2131165664;
        public static final int dp_331 = 2131165665;
        public static final int dp_332 = 2131165666;
        public static final int dp_333 = 2131165667;
        public static final int dp_334 = 2131165668;
        public static final int dp_335 = 2131165669;
        public static final int dp_336 = 2131165670;
        public static final int dp_337 = 2131165671;
        public static final int dp_338 = 2131165672;
        public static final int dp_339 = 2131165673;
        public static final int dp_34 = 2131165674;
        public static final int dp_340 = 2131165675;
        public static final int dp_341 = 2131165676;
        public static final int dp_342 = 2131165677;
        public static final int dp_343 = 2131165678;
        public static final int dp_344 = 2131165679;
        public static final int dp_345 = 2131165680;
        public static final int dp_346 = 2131165681;
        public static final int dp_347 = 2131165682;
        public static final int dp_348 = 2131165683;
        public static final int dp_349 = 2131165684;
        public static final int dp_35 = 2131165685;
        public static final int dp_350 = 2131165686;
        public static final int dp_351 = 2131165687;
        public static final int dp_352 = 2131165688;
        public static final int dp_353 = 2131165689;
        public static final int dp_354 = 2131165690;
        public static final int dp_355 = 2131165691;
        public static final int dp_356 = 2131165692;
        public static final int dp_357 = 2131165693;
        public static final int dp_358 = 2131165694;
        public static final int dp_359 = 2131165695;
        public static final int dp_36 = 2131165696;
        public static final int dp_360 = 2131165697;
        public static final int dp_365 = 2131165698;
        public static final int dp_37 = 2131165699;
        public static final int dp_370 = 2131165700;
        public static final int dp_38 = 2131165701;
        public static final int dp_39 = 2131165702;
        public static final int dp_3_5 = 2131165703;
        public static final int dp_4 = 2131165704;
        public static final int dp_40 = 2131165705;
        public static final int dp_400 = 2131165706;
        public static final int dp_41 = 2131165707;
        public static final int dp_410 = 2131165708;
        public static final int dp_42 = 2131165709;
        public static final int dp_422 = 2131165710;
        public static final int dp_43 = 2131165711;
        public static final int dp_44 = 2131165712;
        public static final int dp_45 = 2131165713;
        public static final int dp_46 = 2131165714;
        public static final int dp_47 = 2131165715;
        public static final int dp_472 = 2131165716;
        public static final int dp_48 = 2131165717;
        public static final int dp_49 = 2131165718;
        public static final int dp_4_5 = 2131165719;
        public static final int dp_5 = 2131165720;
        public static final int dp_50 = 2131165721;
        public static final int dp_500 = 2131165722;
        public static final int dp_51 = 2131165723;
        public static final int dp_52 = 2131165724;
        public static final int dp_53 = 2131165725;
        public static final int dp_54 = 2131165726;
        public static final int dp_55 = 2131165727;
        public static final int dp_56 = 2131165728;
        public static final int dp_57 = 2131165729;
        public static final int dp_58 = 2131165730;
        public static final int dp_59 = 2131165731;
        public static final int dp_6 = 2131165732;
        public static final int dp_60 = 2131165733;
        public static final int dp_600 = 2131165734;
        public static final int dp_61 = 2131165735;
        public static final int dp_62 = 2131165736;
        public static final int dp_63 = 2131165737;
        public static final int dp_64 = 2131165738;
        public static final int dp_640 = 2131165739;
        public static final int dp_65 = 2131165740;
        public static final int dp_66 = 2131165741;
        public static final int dp_67 = 2131165742;
        public static final int dp_68 = 2131165743;
        public static final int dp_69 = 2131165744;
        public static final int dp_7 = 2131165745;
        public static final int dp_70 = 2131165746;
        public static final int dp_71 = 2131165747;
        public static final int dp_72 = 2131165748;
        public static final int dp_720 = 2131165749;
        public static final int dp_73 = 2131165750;
        public static final int dp_74 = 2131165751;
        public static final int dp_75 = 2131165752;
        public static final int dp_76 = 2131165753;
        public static final int dp_77 = 2131165754;
        public static final int dp_78 = 2131165755;
        public static final int dp_79 = 2131165756;
        public static final int dp_8 = 2131165757;
        public static final int dp_80 = 2131165758;
        public static final int dp_81 = 2131165759;
        public static final int dp_82 = 2131165760;
        public static final int dp_83 = 2131165761;
        public static final int dp_84 = 2131165762;
        public static final int dp_85 = 2131165763;
        public static final int dp_86 = 2131165764;
        public static final int dp_87 = 2131165765;
        public static final int dp_88 = 2131165766;
        public static final int dp_89 = 2131165767;
        public static final int dp_9 = 2131165768;
        public static final int dp_90 = 2131165769;
        public static final int dp_91 = 2131165770;
        public static final int dp_92 = 2131165771;
        public static final int dp_93 = 2131165772;
        public static final int dp_94 = 2131165773;
        public static final int dp_95 = 2131165774;
        public static final int dp_96 = 2131165775;
        public static final int dp_97 = 2131165776;
        public static final int dp_98 = 2131165777;
        public static final int dp_99 = 2131165778;
        public static final int dp_m_1 = 2131165779;
        public static final int dp_m_10 = 2131165780;
        public static final int dp_m_12 = 2131165781;
        public static final int dp_m_2 = 2131165782;
        public static final int dp_m_20 = 2131165783;
        public static final int dp_m_30 = 2131165784;
        public static final int dp_m_5 = 2131165785;
        public static final int dp_m_60 = 2131165786;
        public static final int dp_m_8 = 2131165787;
        public static final int sp_10 = 2131166418;
        public static final int sp_11 = 2131166419;
        public static final int sp_12 = 2131166420;
        public static final int sp_13 = 2131166421;
        public static final int sp_14 = 2131166422;
        public static final int sp_15 = 2131166423;
        public static final int sp_16 = 2131166424;
        public static final int sp_17 = 2131166425;
        public static final int sp_18 = 2131166426;
        public static final int sp_19 = 2131166427;
        public static final int sp_20 = 2131166428;
        public static final int sp_21 = 2131166429;
        public static final int sp_22 = 2131166430;
        public static final int sp_23 = 2131166431;
        public static final int sp_24 = 2131166432;
        public static final int sp_25 = 2131166433;
        public static final int sp_28 = 2131166434;
        public static final int sp_30 = 2131166435;
        public static final int sp_32 = 2131166436;
        public static final int sp_34 = 2131166437;
        public static final int sp_36 = 2131166438;
        public static final int sp_38 = 2131166439;
        public static final int sp_40 = 2131166440;
        public static final int sp_42 = 2131166441;
        public static final int sp_48 = 2131166442;
        public static final int sp_6 = 2131166443;
        public static final int sp_7 = 2131166444;
        public static final int sp_8 = 2131166445;
        public static final int sp_9 = 2131166446;
        public static final int text_10 = 2131166447;
        public static final int text_11 = 2131166448;
        public static final int text_12 = 2131166449;
        public static final int text_13 = 2131166450;
        public static final int text_14 = 2131166451;
        public static final int text_15 = 2131166452;
        public static final int text_16 = 2131166453;
        public static final int text_17 = 2131166454;
        public static final int text_18 = 2131166455;
        public static final int text_20 = 2131166456;
        public static final int text_22 = 2131166457;
        public static final int text_24 = 2131166458;
        public static final int text_26 = 2131166459;
        public static final int text_27 = 2131166460;
        public static final int text_28 = 2131166461;
        public static final int text_30 = 2131166462;
        public static final int text_32 = 2131166463;
        public static final int text_36 = 2131166464;
        public static final int text_40 = 2131166465;
        public static final int text_42 = 2131166466;
        public static final int text_8 = 2131166467;
        public static final int text_9 = 2131166468;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_address_back = 2131231046;
        public static final int bg_age_selection_xz = 2131231047;
        public static final int bg_bottom_ash_dialog = 2131231053;
        public static final int bg_btn_back_4 = 2131231054;
        public static final int bg_btn_back_4_disabled = 2131231055;
        public static final int bg_bto_dialog = 2131231064;
        public static final int bg_bule_4 = 2131231065;
        public static final int bg_bule_4_bk = 2131231066;
        public static final int bg_buy_success_content = 2131231067;
        public static final int bg_dialog_return = 2131231070;
        public static final int bg_eff2fa_6 = 2131231073;
        public static final int bg_f3f3f3_6 = 2131231074;
        public static final int bg_guide_yes = 2131231081;
        public static final int bg_hui_4 = 2131231083;
        public static final int bg_hy_btn_gary = 2131231094;
        public static final int bg_hy_btn_save = 2131231095;
        public static final int bg_hy_btn_share = 2131231096;
        public static final int bg_hy_btn_style01 = 2131231097;
        public static final int bg_hy_btn_style02 = 2131231098;
        public static final int bg_hy_btn_style03 = 2131231099;
        public static final int bg_i_dow = 2131231107;
        public static final int bg_mb = 2131231114;
        public static final int bg_mine_top = 2131231123;
        public static final int bg_new_user_btn = 2131231127;
        public static final int bg_new_user_fall = 2131231128;
        public static final int bg_new_user_fall_select = 2131231129;
        public static final int bg_new_user_rise = 2131231130;
        public static final int bg_new_user_rise_select = 2131231131;
        public static final int bg_new_user_shop_back = 2131231132;
        public static final int bg_new_user_unselect = 2131231133;
        public static final int bg_pay = 2131231135;
        public static final int bg_payment_reminder = 2131231139;
        public static final int bg_radius_2dp_green = 2131231143;
        public static final int bg_radius_deep_red = 2131231144;
        public static final int bg_radius_green = 2131231145;
        public static final int bg_radius_red = 2131231146;
        public static final int bg_radius_selected = 2131231147;
        public static final int bg_radius_unselected = 2131231148;
        public static final int bg_red_12_select = 2131231149;
        public static final int bg_rx_mh_title_bg = 2131231154;
        public static final int bg_save = 2131231156;
        public static final int bg_select_back = 2131231157;
        public static final int bg_template_bottom = 2131231170;
        public static final int bg_template_bottom_radius0 = 2131231171;
        public static final int bg_text_background = 2131231178;
        public static final int bg_tip_dialog = 2131231180;
        public static final int bg_tip_dialog_end = 2131231181;
        public static final int bg_tip_dialog_start = 2131231182;
        public static final int bg_toast = 2131231183;
        public static final int bg_white_20 = 2131231189;
        public static final int bg_white_24 = 2131231191;
        public static final int bg_yxj_h = 2131231194;
        public static final int gray_black_100 = 2131231369;
        public static final int gray_rounded_corners_10 = 2131231370;
        public static final int gray_rounded_corners_15 = 2131231371;
        public static final int icon_fall = 2131231774;
        public static final int icon_rise = 2131231775;
        public static final int icon_up = 2131231776;
        public static final int orange_shape = 2131231957;
        public static final int purple_100 = 2131232022;
        public static final int red_100 = 2131232097;
        public static final int red_shape = 2131232098;
        public static final int select_avtar_b = 2131232099;
        public static final int select_avtar_w = 2131232100;
        public static final int shape_8_grey = 2131232102;
        public static final int shape_blue_copy = 2131232103;
        public static final int shape_btn_wxz_bg = 2131232104;
        public static final int shape_btn_xz_bg = 2131232105;
        public static final int shape_bule_me = 2131232106;
        public static final int shape_bule_me_4dp = 2131232107;
        public static final int shape_bule_mine = 2131232108;
        public static final int shape_card_tip_bg = 2131232109;
        public static final int shape_cark_grey_bg = 2131232110;
        public static final int shape_code_bg = 2131232111;
        public static final int shape_code_dialog_bg = 2131232112;
        public static final int shape_corners_15_solid_white = 2131232114;
        public static final int shape_corners_5_solid_white = 2131232115;
        public static final int shape_corners_6_solid_white = 2131232116;
        public static final int shape_coupon_been_used_t = 2131232117;
        public static final int shape_dialog_login_bg = 2131232118;
        public static final int shape_grey_setting = 2131232119;
        public static final int shape_home_king_district = 2131232120;
        public static final int shape_inf_bg = 2131232121;
        public static final int shape_inner_progressbar = 2131232122;
        public static final int shape_item_shop_pro = 2131232123;
        public static final int shape_item_shop_tp = 2131232124;
        public static final int shape_mh_2_card_white = 2131232125;
        public static final int shape_order_broadcast = 2131232126;
        public static final int shape_pay_mony_bg = 2131232127;
        public static final int shape_pay_type_red_bg = 2131232128;
        public static final int shape_pay_yellowish_t = 2131232129;
        public static final int shape_recharge_top = 2131232130;
        public static final int shape_sy_top1 = 2131232132;
        public static final int shape_sy_top2 = 2131232133;
        public static final int shape_sy_top3 = 2131232134;
        public static final int shape_toast = 2131232135;
        public static final int shape_updater_bg = 2131232136;
        public static final int shape_user_bh = 2131232137;
        public static final int shape_voucher_bg = 2131232138;
        public static final int shape_withdrawal_grey_bg = 2131232139;
        public static final int shape_yellowish_t = 2131232140;
        public static final int yellow_rounded_corners_100 = 2131232196;
    }

    public static final class font {
        private font() {
        }

        public static final int name = 2131296256;
    }

    public static final class id {
        private id() {
        }

        public static final int button = 2131361982;
        public static final int calView = 2131361995;
        public static final int emoji_page_adapter = 2131362190;
        public static final int emoji_page_adapter_item_click_listener = 2131362191;
        public static final int hiddenLines = 2131362340;
        public static final int ibBack = 2131362349;
        public static final int ibMore = 2131362350;
        public static final int ibMoreText = 2131362351;
        public static final int image = 2131362410;
        public static final int last_click_time = 2131362568;
        public static final int recycler_item_offset = 2131362941;
        public static final int status_bar_observer = 2131363092;
        public static final int toast_text = 2131363183;
        public static final int tv1 = 2131363211;
        public static final int tvMsg = 2131363269;
        public static final int tvTitle = 2131363334;
        public static final int window_insets_controller = 2131363798;
    }

    public static final class layout {
        private layout() {
        }

        public static final int custom_top_navigation = 2131558518;
        public static final int dialog_error_tips = 2131558547;
        public static final int toast_custom = 2131559154;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int arrow_left = 2131689475;
        public static final int banner6 = 2131689476;
        public static final int bg_age_wxz = 2131689479;
        public static final int bg_age_xz = 2131689480;
        public static final int bq_lxx = 2131689486;
        public static final int bq_man_lxx = 2131689487;
        public static final int bq_man_wx = 2131689488;
        public static final int bq_man_wy = 2131689489;
        public static final int bq_man_zzx = 2131689490;
        public static final int bq_wx = 2131689491;
        public static final int bq_wy = 2131689492;
        public static final int bq_zzx = 2131689493;
        public static final int fx_cf = 2131689498;
        public static final int fx_jf = 2131689499;
        public static final int fx_jinfa = 2131689500;
        public static final int fx_lh = 2131689501;
        public static final int fx_man_cf = 2131689502;
        public static final int fx_man_jf = 2131689503;
        public static final int fx_man_jinfa = 2131689504;
        public static final int fx_man_lh = 2131689505;
        public static final int fx_man_tfzd = 2131689506;
        public static final int fx_man_zf = 2131689507;
        public static final int fx_tfzd = 2131689508;
        public static final int fx_zf = 2131689509;
        public static final int hy_icon_error = 2131689560;
        public static final int hy_lzpxf_icon = 2131689587;
        public static final int ic_back_white = 2131689639;
        public static final int ic_mine_post_save = 2131689710;
        public static final int ic_mine_share_douyin = 2131689711;
        public static final int ic_mine_share_pengyouquan = 2131689712;
        public static final int ic_mine_share_weixin = 2131689713;
        public static final int icon_5 = 2131689760;
        public static final int icon_70 = 2131689761;
        public static final int icon_add = 2131689762;
        public static final int icon_error = 2131689770;
        public static final int icon_gd = 2131689772;
        public static final int icon_gywm = 2131689774;
        public static final int icon_lxkf = 2131689781;
        public static final int icon_man_5 = 2131689785;
        public static final int icon_man_70 = 2131689786;
        public static final int icon_mine_bg_vip = 2131689787;
        public static final int icon_more = 2131689789;
        public static final int icon_new_gd = 2131689790;
        public static final int icon_play_vip = 2131689803;
        public static final int icon_qydh = 2131689806;
        public static final int icon_return = 2131689809;
        public static final int icon_scmf = 2131689811;
        public static final int icon_tx = 2131689823;
        public static final int icon_ty_bg = 2131689824;
        public static final int icon_wdsc = 2131689828;
        public static final int icon_wdxz = 2131689829;
        public static final int icon_xbxz = 2131689833;
        public static final int icon_xyx = 2131689836;
        public static final int icon_yhxy = 2131689840;
        public static final int icon_yjfk = 2131689841;
        public static final int icon_yszc = 2131689842;
        public static final int ima_tjzp = 2131689846;
        public static final int image_vip_hg = 2131689847;
        public static final int img_back_d = 2131689848;
        public static final int img_play_ljtj = 2131689851;
        public static final int img_scjt = 2131689853;
        public static final int img_sgcs = 2131689854;
        public static final int img_wf = 2131689858;
        public static final int img_xxtx_yxz = 2131689859;
        public static final int img_yxz = 2131689860;
        public static final int pic_list_null = 2131689891;
        public static final int pic_lod_select = 2131689892;
        public static final int pic_man_znbm = 2131689897;
        public static final int pic_znbm = 2131689910;
        public static final int rx_em = 2131689912;
        public static final int rx_fg = 2131689913;
        public static final int rx_gc = 2131689914;
        public static final int rx_kt = 2131689915;
        public static final int rx_man_em = 2131689916;
        public static final int rx_man_fg = 2131689917;
        public static final int rx_man_gc = 2131689918;
        public static final int rx_man_kt = 2131689919;
        public static final int rx_man_mm = 2131689920;
        public static final int rx_man_pks = 2131689921;
        public static final int rx_man_rm = 2131689922;
        public static final int rx_man_ts = 2131689923;
        public static final int rx_mm = 2131689924;
        public static final int rx_pks = 2131689925;
        public static final int rx_rm = 2131689926;
        public static final int rx_ts = 2131689927;
        public static final int settings_line = 2131689928;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886138;
        public static final int normal_permissions = 2131887279;
        public static final int oppo_permissions = 2131887290;
    }

    public static final class style {
        private style() {
        }

        public static final int BaseBottomFragmentStyle = 2131951907;
        public static final int CustomBottomFragmentStyle = 2131951921;
        public static final int DialogStyle = 2131951925;
        public static final int TransparentDialogTheme = 2131952509;
        public static final int style_custom_dialog_fragment = 2131952890;
        public static final int style_custom_dialog_fragment_animations = 2131952891;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int CustomTopNavigationBar_isBlack = 0;
        public static final int CustomTopNavigationBar_moreResource = 1;
        public static final int CustomTopNavigationBar_title = 2;
        public static final int[] CustomTopNavigationBar = {2130969268, 2130969544, 2130970455};
        public static final int[] SwitchButton = {16842766, 16843014};
        public static final int SwitchButton_android_checked = 1;
        public static final int SwitchButton_android_enabled = 0;
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 2132082692;
    }
}
