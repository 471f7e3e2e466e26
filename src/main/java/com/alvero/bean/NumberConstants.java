/*
 * Holds named numeric constants so other code can write a number through a field instead of a
 * literal; each NUM_ field's name spells out its value, while the SDK_INT_ fields hold values
 * unrelated to their suffixes. All fields are int except NUM_100_0, a double, and NUM_5000, a
 * long. The class cannot be subclassed or instantiated, so it serves only as a static namespace
 * with no state and no call order to respect. Each field is a compile-time constant that the Java
 * compiler copies into every class reading it, so a changed value reaches callers only once they
 * are recompiled.
 */
package com.alvero.bean;

/**
 * Class Name : NumberConstants 类说明:数字常量，统一管理
 */
public final class NumberConstants {

  /**
   * Private, so code outside the class cannot write new NumberConstants(); together with the final
   * modifier on the class this leaves the type as a holder of static fields only.
   */
  private NumberConstants(){
  	// Throwing instead of leaving the body empty means that even a reflective call which first
  	// makes this constructor accessible ends in this IllegalStateException, wrapped by the
  	// reflection API, and never yields an instance.
  	throw new IllegalStateException("NumberConstants class");
  }
  
  /* 数字 */
  public static final int NUM_0 = 0;
  /**
   * From NUM_0 to NUM_512 the values run without a gap, one field per integer, so for any n from 0
   * to 512 the field NUM_n exists and holds exactly n.
   */
  public static final int NUM_1 = 1;
  /**
   * No field is negative, so code needing -1 must write -NUM_1 or a literal; -NUM_1 is still a
   * constant expression and therefore still works as a case label.
   */
  public static final int NUM_2 = 2;
  public static final int NUM_3 = 3;
  public static final int NUM_4 = 4;
  public static final int NUM_5 = 5;
  public static final int NUM_6 = 6;
  public static final int NUM_7 = 7;
  public static final int NUM_8 = 8;
  public static final int NUM_9 = 9;
  public static final int NUM_10 = 10;
  public static final int NUM_11 = 11;
  public static final int NUM_12 = 12;
  public static final int NUM_13 = 13;
  public static final int NUM_14 = 14;
  /**
   * NUM_15 has its low four bits set and NUM_16 is 1 << 4, so for a non-negative x, x & NUM_15
   * keeps those four bits and x / NUM_16 drops them; for example 55 & NUM_15 gives 7 and 55 /
   * NUM_16 gives 3.
   */
  public static final int NUM_15 = 15;

  /**
   * Each of these fields is a constant variable, so it may serve as a case label in a switch on an
   * int or as an annotation value; a field with a computed or non-final initializer could not.
   */
  public static final int NUM_16 = 16;
  public static final int NUM_17 = 17;
  public static final int NUM_18 = 18;
  public static final int NUM_19 = 19;
  public static final int NUM_20 = 20;
  public static final int NUM_21 = 21;
  public static final int NUM_22 = 22;
  public static final int NUM_23 = 23;
  public static final int NUM_24 = 24;
  public static final int NUM_25 = 25;
  public static final int NUM_26 = 26;
  public static final int NUM_27 = 27;
  public static final int NUM_28 = 28;
  public static final int NUM_29 = 29;
  public static final int NUM_30 = 30;
  /**
   * NUM_31 is the largest shift that keeps a bit inside an int: 1 << NUM_31 is Integer.MIN_VALUE,
   * and int shifts use only the low five bits of the count, so 1 << NUM_32 gives 1, not 0.
   */
  public static final int NUM_31 = 31;
  /**
   * Several declarations from here on write final static rather than static final; modifier order
   * has no effect, so these fields are the same kind of compile-time constant as the ones above.
   */
  public final static int NUM_32 = 32;
  public final static int NUM_33 = 33;
  public final static int NUM_34 = 34;
  public final static int NUM_35 = 35;
  public final static int NUM_36 = 36;
  public final static int NUM_37 = 37;
  public final static int NUM_38 = 38;
  public final static int NUM_39 = 39;
  public final static int NUM_40 = 40;
  public static final int NUM_41 = 41;
  public static final int NUM_42 = 42;
  public static final int NUM_43 = 43;
  public static final int NUM_44 = 44;
  public static final int NUM_45 = 45;
  public static final int NUM_46 = 46;
  public static final int NUM_47 = 47;
  public static final int NUM_48 = 48;
  public static final int NUM_49 = 49;
  public static final int NUM_50 = 50;
  public static final int NUM_51 = 51;
  public static final int NUM_52 = 52;
  public static final int NUM_53 = 53;
  public static final int NUM_54 = 54;
  public static final int NUM_55 = 55;
  public static final int NUM_56 = 56;
  public static final int NUM_57 = 57;
  public static final int NUM_58 = 58;
  public static final int NUM_59 = 59;
  public static final int NUM_60 = 60;
  public static final int NUM_61 = 61;
  public static final int NUM_62 = 62;
  public static final int NUM_63 = 63;
  /**
   * Shifts of a long take the count modulo 64, so 1L << NUM_64 gives 1L, while 1L << NUM_63 is
   * Long.MIN_VALUE.
   */
  public static final int NUM_64 = 64;
  public static final int NUM_65 = 65;
  public static final int NUM_66 = 66;
  public static final int NUM_67 = 67;
  public static final int NUM_68 = 68;
  public static final int NUM_69 = 69;
  public static final int NUM_70 = 70;
  public static final int NUM_71 = 71;
  public static final int NUM_72 = 72;
  public static final int NUM_73 = 73;
  public static final int NUM_74 = 74;
  public static final int NUM_75 = 75;
  public static final int NUM_76 = 76;
  public static final int NUM_77 = 77;
  public static final int NUM_78 = 78;
  public static final int NUM_79 = 79;
  public static final int NUM_80 = 80;
  public static final int NUM_81 = 81;
  public static final int NUM_82 = 82;
  public static final int NUM_83 = 83;
  public static final int NUM_84 = 84;
  public static final int NUM_85 = 85;
  public static final int NUM_86 = 86;
  public static final int NUM_87 = 87;
  public static final int NUM_88 = 88;
  public static final int NUM_89 = 89;
  public static final int NUM_90 = 90;
  public static final int NUM_91 = 91;
  public static final int NUM_92 = 92;
  public static final int NUM_93 = 93;
  public static final int NUM_94 = 94;
  public static final int NUM_95 = 95;
  public static final int NUM_96 = 96;
  public static final int NUM_97 = 97;
  public static final int NUM_98 = 98;
  public static final int NUM_99 = 99;
  /**
   * NUM_100 is an int, so an int divided by it truncates: 37 / NUM_100 gives 0, while 37 /
   * NUM_100_0, using the double further down, gives 0.37.
   */
  public static final int NUM_100 = 100;
  public static final int NUM_101 = 101;
  public static final int NUM_102 = 102;
  public static final int NUM_103 = 103;
  public static final int NUM_104 = 104;
  public static final int NUM_105 = 105;
  public static final int NUM_106 = 106;
  public static final int NUM_107 = 107;
  public static final int NUM_108 = 108;
  public static final int NUM_109 = 109;
  public static final int NUM_110 = 110;
  public static final int NUM_111 = 111;
  public static final int NUM_112 = 112;
  public static final int NUM_113 = 113;
  public static final int NUM_114 = 114;
  public static final int NUM_115 = 115;
  public static final int NUM_116 = 116;
  public static final int NUM_117 = 117;
  public static final int NUM_118 = 118;
  public static final int NUM_119 = 119;
  public static final int NUM_120 = 120;
  public static final int NUM_121 = 121;
  public static final int NUM_122 = 122;
  public static final int NUM_123 = 123;
  public static final int NUM_124 = 124;
  public static final int NUM_125 = 125;
  public static final int NUM_126 = 126;
  /**
   * NUM_127 is the largest value that fits a byte, so byte b = NUM_127 compiles without a cast
   * because the constant is in range; the same line with NUM_128 does not compile, and (byte)
   * NUM_128 becomes -128.
   */
  public static final int NUM_127 = 127;
  /**
   * When boxed to Integer, values from NUM_0 to NUM_127 come from the Integer cache, so two boxed
   * NUM_127 are the same object under ==, while two boxed NUM_128 need not be; compare boxed forms
   * with equals.
   */
  public static final int NUM_128 = 128;
  public static final int NUM_129 = 129;
  public static final int NUM_130 = 130;
  public static final int NUM_131 = 131;
  public static final int NUM_132 = 132;
  public static final int NUM_133 = 133;
  public static final int NUM_134 = 134;
  public static final int NUM_135 = 135;
  public static final int NUM_136 = 136;
  public static final int NUM_137 = 137;
  public static final int NUM_138 = 138;
  public static final int NUM_139 = 139;
  public static final int NUM_140 = 140;

  /**
   * Blank lines inside the run, as before this field, only split the listing; they start no new
   * group and no value is skipped.
   */
  public final static int NUM_141 = 141;
  public static final int NUM_142 = 142;
  public static final int NUM_143 = 143;
  public static final int NUM_144 = 144;
  public static final int NUM_145 = 145;
  public static final int NUM_146 = 146;
  public static final int NUM_147 = 147;
  public static final int NUM_148 = 148;
  public static final int NUM_149 = 149;
  public static final int NUM_150 = 150;
  public static final int NUM_151 = 151;
  public static final int NUM_152 = 152;
  public static final int NUM_153 = 153;
  public static final int NUM_154 = 154;
  public static final int NUM_155 = 155;
  public static final int NUM_156 = 156;
  public static final int NUM_157 = 157;
  public static final int NUM_158 = 158;
  public static final int NUM_159 = 159;
  public static final int NUM_160 = 160;
  public static final int NUM_161 = 161;
  public static final int NUM_162 = 162;
  public static final int NUM_163 = 163;
  public static final int NUM_164 = 164;
  public static final int NUM_165 = 165;
  public static final int NUM_166 = 166;
  public static final int NUM_167 = 167;
  public final static int NUM_168 = 168;
  public final static int NUM_169 = 169;
  public final static int NUM_170 = 170;
  public final static int NUM_171 = 171;
  public final static int NUM_172 = 172;
  public final static int NUM_173 = 173;
  public final static int NUM_174 = 174;
  public final static int NUM_175 = 175;
  public final static int NUM_176= 176;
  public final static int NUM_177 = 177;
  public final static int NUM_178 = 178;
  public final static int NUM_179 = 179;
  public final static int NUM_180 = 180;
  public final static int NUM_181 = 181;
  public final static int NUM_182 = 182;
  public final static int NUM_183 = 183;
  public final static int NUM_184 = 184;
  public final static int NUM_185 = 185;
  public final static int NUM_186 = 186;
  public final static int NUM_187 = 187;
  public final static int NUM_188 = 188;
  public final static int NUM_189 = 189;
  public final static int NUM_190 = 190;
  public final static int NUM_191 = 191;
  public final static int NUM_192 = 192;
  public final static int NUM_193 = 193;
  public final static int NUM_194 = 194;
  public final static int NUM_195 = 195;
  public final static int NUM_196 = 196;
  public final static int NUM_197 = 197;
  public final static int NUM_198 = 198;
  public final static int NUM_199 = 199;
  public final static int NUM_200 = 200;
  public final static int NUM_201 = 201;
  public final static int NUM_202 = 202;
  public final static int NUM_203 = 203;
  public final static int NUM_204 = 204;
  public final static int NUM_205 = 205;
  public final static int NUM_206 = 206;
  public final static int NUM_207 = 207;
  public final static int NUM_208 = 208;
  public final static int NUM_209 = 209;
  public final static int NUM_210 = 210;
  public final static int NUM_211 = 211;
  public final static int NUM_212 = 212;
  public final static int NUM_213 = 213;
  public final static int NUM_214 = 214;
  public final static int NUM_215 = 215;
  public final static int NUM_216 = 216;
  public final static int NUM_217 = 217;
  public final static int NUM_218 = 218;
  public final static int NUM_219 = 219;
  public final static int NUM_220 = 220;
  public final static int NUM_221 = 221;
  public final static int NUM_222 = 222;
  public final static int NUM_223 = 223;
  public final static int NUM_224 = 224;
  public final static int NUM_225 = 225;
  public final static int NUM_226 = 226;
  public final static int NUM_227 = 227;
  public final static int NUM_228 = 228;
  public final static int NUM_229 = 229;
  public final static int NUM_230 = 230;
  public final static int NUM_231 = 231;
  public final static int NUM_232 = 232;
  public final static int NUM_233 = 233;
  public final static int NUM_234 = 234;
  public final static int NUM_235= 235;
  public final static int NUM_236 = 236;
  public final static int NUM_237 = 237;
  public final static int NUM_238 = 238;
  public final static int NUM_239 = 239;
  public final static int NUM_240 = 240;
  public final static int NUM_241= 241;
  public final static int NUM_242= 242;
  public final static int NUM_243 = 243;
  public final static int NUM_244 = 244;
  public final static int NUM_245 = 245;
  public final static int NUM_246 = 246;
  public final static int NUM_247 = 247;
  public final static int NUM_248 = 248;
  public final static int NUM_249 = 249;
  public final static int NUM_250 = 250;
  public final static int NUM_251 = 251;
  public final static int NUM_252 = 252;
  public final static int NUM_253 = 253;
  public final static int NUM_254 = 254;
  public final static int NUM_255 = 255;
  /**
   * NUM_256 equals 1 << NUM_8 and is one more than NUM_255; a (byte) cast of NUM_255 yields -1,
   * and masking that byte with & NUM_255 brings back 255.
   */
  public final static int NUM_256 = 256;
  public final static int NUM_257 = 257;
  public final static int NUM_258 = 258;
  public final static int NUM_259 = 259;
  public final static int NUM_260 = 260;
  public final static int NUM_261 = 261;
  public final static int NUM_262 = 262;
  public final static int NUM_263= 263;
  public final static int NUM_264 = 264;
  public final static int NUM_265 = 265;
  public final static int NUM_266= 266;
  public final static int NUM_267 = 267;
  public final static int NUM_268 = 268;
  public final static int NUM_269 = 269;
  public final static int NUM_270 = 270;
  public final static int NUM_271 = 271;
  public final static int NUM_272 = 272;
  public final static int NUM_273 = 273;
  public final static int NUM_274 = 274;
  public final static int NUM_275 = 275;
  public final static int NUM_276 = 276;
  public final static int NUM_277 = 277;
  public final static int NUM_278 = 278;
  public final static int NUM_279 = 279;
  public final static int NUM_280 = 280;
  public final static int NUM_281 = 281;
  public final static int NUM_282 = 282;
  public final static int NUM_283 = 283;
  public final static int NUM_284 = 284;
  public final static int NUM_285 = 285;
  public final static int NUM_286 = 286;
  public final static int NUM_287 = 287;
  public final static int NUM_288 = 288;
  public final static int NUM_289 = 289;
  public final static int NUM_290 = 290;
  public final static int NUM_291 = 291;
  public final static int NUM_292 = 292;
  public final static int NUM_293 = 293;
  public final static int NUM_294 = 294;
  public final static int NUM_295 = 295;
  public final static int NUM_296 = 296;
  public final static int NUM_297 = 297;
  public final static int NUM_298 = 298;
  public final static int NUM_299 = 299;
  public final static int NUM_300 = 300;
  public final static int NUM_301 = 301;
  public final static int NUM_302 = 302;
  public final static int NUM_303= 303;
  public final static int NUM_304 = 304;
  public final static int NUM_305 = 305;
  public final static int NUM_306 = 306;
  public final static int NUM_307 = 307;
  public final static int NUM_308 = 308;
  public final static int NUM_309 = 309;
  public final static int NUM_310 = 310;
  public final static int NUM_311 = 311;
  public final static int NUM_312 = 312;
  public final static int NUM_313 = 313;
  public final static int NUM_314 = 314;
  public final static int NUM_315= 315;
  public final static int NUM_316 = 316;
  public final static int NUM_317 = 317;
  public final static int NUM_318 = 318;
  public final static int NUM_319 = 319;
  public final static int NUM_320 = 320;
  public final static int NUM_321 = 321;
  public final static int NUM_322 = 322;
  public final static int NUM_323 = 323;
  public final static int NUM_324 = 324;
  public final static int NUM_325 = 325;
  public final static int NUM_326 = 326;
  public final static int NUM_327 = 327;
  public final static int NUM_328 = 328;
  public final static int NUM_329 = 329;
  public final static int NUM_330 = 330;
  public final static int NUM_331 = 331;
  public final static int NUM_332 = 332;
  public final static int NUM_333 = 333;
  public final static int NUM_334 = 334;
  public final static int NUM_335 = 335;
  public final static int NUM_336 = 336;
  public final static int NUM_337 = 337;
  public final static int NUM_338 = 338;
  public final static int NUM_339 = 339;
  public final static int NUM_340 = 340;
  public final static int NUM_341= 341;
  public final static int NUM_342 = 342;
  public final static int NUM_343 = 343;
  public final static int NUM_344= 344;
  public final static int NUM_345 = 345;
  public final static int NUM_346 = 346;
  public final static int NUM_347 = 347;
  public final static int NUM_348 = 348;
  public final static int NUM_349 = 349;
  public final static int NUM_350 = 350;
  public final static int NUM_351 = 351;
  public final static int NUM_352 = 352;
  public final static int NUM_353 = 353;
  public final static int NUM_354 = 354;
  public final static int NUM_355= 355;
  public final static int NUM_356 = 356;
  public final static int NUM_357 = 357;
  public final static int NUM_358 = 358;
  public final static int NUM_359 = 359;
  public final static int NUM_360 = 360;
  public final static int NUM_361 = 361;
  public final static int NUM_362 = 362;
  public final static int NUM_363= 363;
  public final static int NUM_364 = 364;
  public final static int NUM_365 = 365;
  public final static int NUM_366 = 366;
  public final static int NUM_367 = 367;
  public final static int NUM_368 = 368;
  public final static int NUM_369 = 369;
  public final static int NUM_370 = 370;
  public final static int NUM_371 = 371;
  public final static int NUM_372 = 372;
  public final static int NUM_373 = 373;
  public final static int NUM_374 = 374;
  public final static int NUM_375= 375;
  public final static int NUM_376 = 376;
  public final static int NUM_377 = 377;
  public final static int NUM_378 = 378;
  public final static int NUM_379 = 379;
  public final static int NUM_380 = 380;
  public final static int NUM_381 = 381;
  public final static int NUM_382 = 382;
  public final static int NUM_383 = 383;
  public final static int NUM_384 = 384;

  public final static int NUM_385 = 385;
  public final static int NUM_386 = 386;
  public final static int NUM_387 = 387;
  public final static int NUM_388 = 388;
  public final static int NUM_389 = 389;
  public final static int NUM_390 = 390;
  public final static int NUM_391= 391;
  public final static int NUM_392 = 392;
  public final static int NUM_393 = 393;
  public final static int NUM_394 = 394;
  public final static int NUM_395 = 395;
  public final static int NUM_396 = 396;
  public final static int NUM_397 = 397;
  public final static int NUM_398 = 398;
  public final static int NUM_399 = 399;
  public final static int NUM_400 = 400;
  public final static int NUM_401 = 401;
  public final static int NUM_402 = 402;
  public final static int NUM_403 = 403;
  public final static int NUM_404 = 404;
  public final static int NUM_405 = 405;
  public final static int NUM_406 = 406;
  public final static int NUM_407 = 407;
  public final static int NUM_408 = 408;
  public final static int NUM_409 = 409;
  public final static int NUM_410 = 410;
  public final static int NUM_411 = 411;
  public final static int NUM_412 = 412;
  public final static int NUM_413 = 413;
  public final static int NUM_414= 414;
  public final static int NUM_415 = 415;
  public final static int NUM_416= 416;
  public final static int NUM_417 = 417;
  public final static int NUM_418 = 418;
  public final static int NUM_419 = 419;
  public final static int NUM_420 = 420;
  public final static int NUM_421 = 421;
  public final static int NUM_422 = 422;
  public final static int NUM_423 = 423;
  public final static int NUM_424 = 424;
  public final static int NUM_425= 425;
  public final static int NUM_426 = 426;
  public final static int NUM_427 = 427;
  public final static int NUM_428 = 428;
  public final static int NUM_429 = 429;
  public final static int NUM_430 = 430;
  public final static int NUM_431 = 431;
  public final static int NUM_432 = 432;
  public final static int NUM_433 = 433;
  public final static int NUM_434 = 434;
  public final static int NUM_435= 435;
  public final static int NUM_436 = 436;
  public final static int NUM_437 = 437;
  public final static int NUM_438 = 438;
  public final static int NUM_439 = 439;
  public final static int NUM_440 = 440;
  public final static int NUM_441 = 441;
  public final static int NUM_442 = 442;
  public final static int NUM_443 = 443;
  public final static int NUM_444 = 444;
  public final static int NUM_445= 445;
  public final static int NUM_446 = 446;
  public final static int NUM_447 = 447;
  public final static int NUM_448 = 448;
  public final static int NUM_449 = 449;
  public final static int NUM_450 = 450;
  public final static int NUM_451 = 451;
  public final static int NUM_452 = 452;
  public final static int NUM_453 = 453;
  public final static int NUM_454 = 454;
  public final static int NUM_455= 455;
  public final static int NUM_456 = 456;
  public final static int NUM_457 = 457;
  public final static int NUM_458 = 458;
  public final static int NUM_459 = 459;
  public final static int NUM_460 = 460;
  public final static int NUM_461 = 461;
  public final static int NUM_462 = 462;
  public final static int NUM_463 = 463;
  public final static int NUM_464 = 464;
  public final static int NUM_465 = 465;

  public final static int NUM_466 = 466;
  public final static int NUM_467 = 467;
  public final static int NUM_468 = 468;
  public final static int NUM_469 = 469;
  public final static int NUM_470 = 470;
  public final static int NUM_471 = 471;
  public final static int NUM_472 = 472;
  public final static int NUM_473 = 473;
  public final static int NUM_474 = 474;
  public final static int NUM_475 = 475;
  public final static int NUM_476= 476;
  public final static int NUM_477 = 477;
  public final static int NUM_478 = 478;
  public final static int NUM_479 = 479;
  public final static int NUM_480 = 480;
  public final static int NUM_481 = 481;
  public final static int NUM_482 = 482;
  public final static int NUM_483 = 483;
  public final static int NUM_484 = 484;
  public final static int NUM_485= 485;
  public final static int NUM_486 = 486;
  public final static int NUM_487 = 487;
  public final static int NUM_488 = 488;
  public final static int NUM_489 = 489;
  public final static int NUM_490 = 490;
  public final static int NUM_491 = 491;
  public final static int NUM_492 = 492;
  public final static int NUM_493 = 493;
  public final static int NUM_494 = 494;
  public final static int NUM_495= 495;
  public final static int NUM_496 = 496;
  public final static int NUM_497 = 497;
  public final static int NUM_498 = 498;
  public final static int NUM_499 = 499;
  public final static int NUM_500 = 500;
  public final static int NUM_501 = 501;
  public final static int NUM_502 = 502;
  public final static int NUM_503 = 503;
  public final static int NUM_504 = 504;
  public final static int NUM_505= 505;
  public final static int NUM_506 = 506;
  public final static int NUM_507 = 507;
  public final static int NUM_508 = 508;
  public final static int NUM_509 = 509;
  public final static int NUM_510 = 510;
  public final static int NUM_511 = 511;
  /**
   * NUM_512 closes the gap-free run; above it only the values declared below exist, so names such
   * as NUM_513 or NUM_600 do not compile.
   */
  public final static int NUM_512 = 512;

  /**
   * After the run the fields are neither contiguous nor sorted, for example NUM_2103 precedes
   * NUM_1004 and NUM_1001 sits in the next group, so find a value by its name rather than by its
   * position.
   */
  public static final int NUM_640 = 640;
  public static final int NUM_1000 = 1000;
  public static final int NUM_2103 = 2103;
  public static final int NUM_1004 = 1004;
  public static final int NUM_2104 = 2104;
  public static final int NUM_1401 = 1401;
  public static final int NUM_2400 = 2400;
  public static final int NUM_2000 = 2000;
  /**
   * NUM_1024, NUM_2048, NUM_4096 and NUM_8192 each double the one before, so NUM_1024 equals 1 <<
   * NUM_10 and NUM_8192 equals 1 << NUM_13.
   */
  public static final int NUM_1024 = 1024;
  public static final int NUM_2048 = 2048;
  public static final int NUM_4096 = 4096;
  /**
   * NUM_4089 and NUM_4091 are plain literals, 7 and 5 below NUM_4096; they are not derived from
   * it, so editing NUM_4096 leaves them unchanged.
   */
  public static final int NUM_4089 = 4089;
  public static final int NUM_4091 = 4091;
  public static final int NUM_8192 = 8192;

  /**
   * NUM_1001 and NUM_1003 live in this group while NUM_1000 and NUM_1004 sit in the one above, no
   * NUM_1002 exists, and none of the four is computed from another.
   */
  public static final int NUM_1001 = 1001;
  /**
   * The only double here, so any int divided by it divides in floating point, as in 37 / NUM_100_0
   * giving 0.37; it cannot be a switch case label and needs a cast to be stored in an int.
   */
  public static final double NUM_100_0 = 100.0;
  public static final int NUM_1003 = 1003;
  public static final int NUM_9600 = 9600;
  public static final int NUM_20000 = 20000;
  public static final int NUM_10000 = 10000;
  /**
   * Products of these int constants are computed in int and can overflow: NUM_115200 * NUM_20000
   * is 2,304,000,000, above Integer.MAX_VALUE of 2,147,483,647, so it wraps to -1,990,967,296
   * unless one factor is widened to long first.
   */
  public static final int NUM_115200 = 115200;
  /**
   * The only long here: int x = NUM_5000 fails to compile without a cast even though 5000 fits,
   * since implicit narrowing of constants covers only byte, short and char, and NUM_5000 *
   * NUM_1000 is computed as the long 5,000,000.
   */
  public static final long NUM_5000 = 5000;
  public static final int NUM_38400 = 38400;
  /**
   * Mixing NUM_6000 with NUM_5000 in one expression, such as NUM_6000 - NUM_5000, promotes the
   * result to the long 1000L, which then needs a cast to be stored in an int.
   */
  public static final int NUM_6000 = 6000;
  /**
   * Should any field here get a non-constant initializer, readers would start fetching it at run
   * time and every case label using it would stop compiling; until then each caller holds its own
   * copy of the value.
   */
  public static final int NUM_3000 = 3000;
  public static final int NUM_15000 = 15000;
  /**
   * NUM_768 equals NUM_512 + NUM_256 but is written as its own literal, so it does not follow
   * edits to either.
   */
  public static final int NUM_768 = 768;


  /**
   * 查看SDK版本号
   */
  public static final int SDK_INT_9 = 28;

  /**
   * NUM_1909 sits among the SDK_INT_ fields yet follows the NUM_ rule: its name gives its value.
   */
  public static final int NUM_1909 = 1909;

  /**
   * Unlike the NUM_ fields, the suffix after SDK_INT_ is not the value held: J maps to 17 and
   * SDK_INT_9 above maps to 28, so read these only by name.
   */
  public static final int SDK_INT_J = 17;
  public static final int SDK_INT_L = 22;
  /**
   * The letter-suffixed values rise with the letter, J 17 below L 22 below M 23, and all stay
   * below SDK_INT_9 at 28, so comparisons with < or >= between them follow that order.
   */
  public static final int SDK_INT_M = 23;

}
