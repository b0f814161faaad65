package cn.callerio.news;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one int constant per data-bound layout, plus a table that maps a layout resource id to its
 * constant. The constants are private, so the numbers only matter inside this class. Each must
 * stay unique so that one lookup result names one layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * The constants run from 210 to 421, and each value is used exactly once: 212 constants with no
   * gaps and no repeats. The lookup table is a SparseIntArray, whose get(key) returns 0 for an
   * unknown key. So no constant may be 0, or an unknown layout id could not be told apart from a
   * real one. A new constant can take 422, the next free value.
   */
  private static final int LAYOUT_FRAGMENTCHANNELEDIT = 210;
  private static final int LAYOUT_FRAGMENTCOMMENTDETAIL = 211;
  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 212;
  private static final int LAYOUT_FRAGMENTCREATIVEINCOMERANK = 213;
  private static final int LAYOUT_FRAGMENTDEBUGAPPINFO = 214;
  private static final int LAYOUT_FRAGMENTDEBUGTEST = 215;
  private static final int LAYOUT_FRAGMENTDRAMAFAVORITE = 216;
  private static final int LAYOUT_FRAGMENTDRAMAHISTORY = 217;
  private static final int LAYOUT_FRAGMENTDRAMAHISTORYLIST = 218;
  private static final int LAYOUT_FRAGMENTDRAMAHOME = 219;
  private static final int LAYOUT_FRAGMENTDRAMAHOMEBINGEWATCH = 220;
  private static final int LAYOUT_FRAGMENTDRAMAHOMECHILD = 221;
  private static final int LAYOUT_FRAGMENTDRAMAHOMENEW = 222;
  private static final int LAYOUT_FRAGMENTDRAMAHOMERECOMMONDCHILD = 223;
  private static final int LAYOUT_FRAGMENTDRAMAPICKSERIESCHILD = 224;
  private static final int LAYOUT_FRAGMENTDRAMARECOMMEND = 225;
  private static final int LAYOUT_FRAGMENTDRAMASEARCH = 226;
  private static final int LAYOUT_FRAGMENTDRAMAVIDEO = 227;
  private static final int LAYOUT_FRAGMENTDRAMAVIDEO2 = 228;
  private static final int LAYOUT_FRAGMENTDRAWVIDEO = 229;
  private static final int LAYOUT_FRAGMENTFAKEUNINSTALL = 230;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 231;
  private static final int LAYOUT_FRAGMENTGUESSSONG = 232;
  private static final int LAYOUT_FRAGMENTHOMETABDRAMA = 233;
  private static final int LAYOUT_FRAGMENTHOMEVIDEOINNERLIST = 234;
  private static final int LAYOUT_FRAGMENTHOTRANKCHILD = 235;
  private static final int LAYOUT_FRAGMENTIMAGEPAGER = 236;
  private static final int LAYOUT_FRAGMENTINVITECODENEW = 237;
  private static final int LAYOUT_FRAGMENTMAIN = 238;
  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 239;
  private static final int LAYOUT_FRAGMENTMYUPLOADLITTLEVIDEO = 240;
  private static final int LAYOUT_FRAGMENTNEWREDPACKETUSERIMG = 241;
  private static final int LAYOUT_FRAGMENTNEWVIDEODETAILS = 242;
  private static final int LAYOUT_FRAGMENTPARTNERWEBVIEW = 243;
  private static final int LAYOUT_FRAGMENTREDPACKETFIRST = 244;
  private static final int LAYOUT_FRAGMENTREDPACKETUSER = 245;
  private static final int LAYOUT_FRAGMENTREDUCEPUSH = 246;
  private static final int LAYOUT_FRAGMENTSEARCHARTICLE = 247;
  private static final int LAYOUT_FRAGMENTSEARCHCOMPOSITE = 248;
  private static final int LAYOUT_FRAGMENTSEARCHHOTRANKCHILD = 249;
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 250;
  private static final int LAYOUT_FRAGMENTSEARCHUSER = 251;
  private static final int LAYOUT_FRAGMENTSENTENCE = 252;
  private static final int LAYOUT_FRAGMENTSETTING = 253;
  private static final int LAYOUT_FRAGMENTSETTINGFONT = 254;
  private static final int LAYOUT_FRAGMENTSHAKEGAMEDETAIL = 255;
  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 256;
  private static final int LAYOUT_FRAGMENTSHORTVIDEOAPI = 257;
  private static final int LAYOUT_FRAGMENTSIMPLEMOBROI10 = 258;
  private static final int LAYOUT_FRAGMENTSIMPLEWEBVIEWNEW = 259;
  private static final int LAYOUT_FRAGMENTSIMPLEWEBVIEW = 260;
  private static final int LAYOUT_FRAGMENTTASKCENTER = 261;
  private static final int LAYOUT_FRAGMENTTASKCENTERNEW = 262;
  private static final int LAYOUT_FRAGMENTTASKCENTERV2 = 263;
  private static final int LAYOUT_FRAGMENTTEENMODE = 264;
  private static final int LAYOUT_FRAGMENTTOPICLAYOUT = 265;
  private static final int LAYOUT_FRAGMENTUPDATEDIALOG = 266;
  private static final int LAYOUT_FRAGMENTUSERCENTERFAKESETTING = 267;
  private static final int LAYOUT_FRAGMENTUSERCENTERSETTING = 268;
  private static final int LAYOUT_FRAGMENTUSERCENTER = 269;
  private static final int LAYOUT_FRAGMENTUSERINFO = 270;
  private static final int LAYOUT_FRAGMENTVIDEOFEED = 271;
  private static final int LAYOUT_FRAGMENTVIDEOV2 = 272;
  private static final int LAYOUT_FRAGMENTWEBVIEWAD = 273;
  private static final int LAYOUT_FRAGMENTWEBVIEWPURE = 274;
  private static final int LAYOUT_FRAGMENTWEBVIEWX5AD = 275;
  private static final int LAYOUT_FRAGMENTWITHDRAWNEW = 276;
  private static final int LAYOUT_FRAGMENTWITHDRAWRECORDHISTORY = 277;
  private static final int LAYOUT_FRAGMENTWITHDRAWREDPACKET = 278;
  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 279;
  private static final int LAYOUT_FRAGMENTWRBTAB = 280;
  private static final int LAYOUT_FRAGMENTX5WEBVIEW = 281;
  private static final int LAYOUT_FRAMELAYOUT = 282;
  private static final int LAYOUT_GUIDEUSERACTIVECENTER = 283;
  private static final int LAYOUT_GUIDEWITHDRAWREDCOIN = 284;
  private static final int LAYOUT_HEADERDRAMAHOMEHISTORY = 285;
  private static final int LAYOUT_HOMEAPPWIDGETENTRANCEVIEW = 286;
  private static final int LAYOUT_HOMECHANNELHOTRANK = 287;
  private static final int LAYOUT_HOMEDURATIONVIEW = 288;
  private static final int LAYOUT_INARTICLEBOTTOMTYPE = 289;
  private static final int LAYOUT_INITEMUSERCENTERACTIVE = 290;
  private static final int LAYOUT_INUSERACTIVECENTER = 291;
  private static final int LAYOUT_INUSERLINE = 292;
  private static final int LAYOUT_INUSERLINEBANNER1 = 293;
  private static final int LAYOUT_INUSERLINEBANNER2 = 294;
  private static final int LAYOUT_INUSERLINEBODY = 295;
  private static final int LAYOUT_INUSERLINEFOOT1V2 = 296;
  private static final int LAYOUT_INUSERLINEHEADER = 297;
  private static final int LAYOUT_ITEMAPPWIDGETDETAILSHAKE = 298;
  private static final int LAYOUT_ITEMAPPWIDGETSHAKEWAITING = 299;
  private static final int LAYOUT_ITEMARTICLEHOTRANK = 300;
  private static final int LAYOUT_ITEMARTICLEINTERACTIVE = 301;
  /**
   * This value is 304, though it is declared before 302 and 303. The numbering follows its own
   * order, not the order of the lines. Moving a line changes nothing, but changing a number
   * changes what the lookup returns.
   */
  private static final int LAYOUT_ITEMARTICLELIST = 304;
  private static final int LAYOUT_ITEMARTICLETOPIC = 302;
  private static final int LAYOUT_ITEMARTICLETOPICOLD = 303;
  private static final int LAYOUT_ITEMHOMETODAYRANKLAYOUT = 305;
  private static final int LAYOUT_ITEMLISTTOPICACTIONITEMLAYOUT = 306;
  private static final int LAYOUT_ITEMLISTTOPICBOTTOMLAYOUT = 307;
  private static final int LAYOUT_ITEMLISTTOPICHEARDER = 308;
  private static final int LAYOUT_ITEMLISTTOPICTITLELAYOUT = 309;
  private static final int LAYOUT_ITEMMARKETTASK = 310;
  private static final int LAYOUT_ITEMMEDIAASSIST = 311;
  private static final int LAYOUT_ITEMPROMOTEMEDIAVALUE = 312;
  private static final int LAYOUT_ITEMRCYARTICLECHANNEL = 313;
  private static final int LAYOUT_ITEMRCYCREATIVEINCOME = 314;
  private static final int LAYOUT_ITEMRCYDIALOGUPDATE = 315;
  private static final int LAYOUT_ITEMRCYMYUPLOADLITTLEVIDEO = 316;
  private static final int LAYOUT_ITEMSENTENCEIMAGE = 317;
  private static final int LAYOUT_ITEMSHAKEGAMESHAREARTICLE = 318;
  private static final int LAYOUT_ITEMSHARE = 319;
  private static final int LAYOUT_ITEMSIMPLEMOBROI10 = 320;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILD = 321;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW = 322;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO = 323;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEM = 324;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW = 325;
  private static final int LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3 = 326;
  private static final int LAYOUT_ITEMTASKCENTERSIGN = 327;
  private static final int LAYOUT_ITEMTOPICUPHEADERLAYOUT = 328;
  private static final int LAYOUT_ITEMVIDEOFEED = 329;
  private static final int LAYOUT_ITEMWITHDRAWMONEYLOG = 330;
  private static final int LAYOUT_ITEMWITHDRAWRECORDHISTORY = 331;
  private static final int LAYOUT_ITEMWQREADTASKLAYOUT = 332;
  private static final int LAYOUT_LAYOUTCENTERLOADING = 333;
  private static final int LAYOUT_LAYOUTDAILYWITHDRAWFLOATVIEW = 334;
  private static final int LAYOUT_LAYOUTDRAMAINDEXBOX = 335;
  private static final int LAYOUT_LAYOUTHOMEARTICLEREADGUIDE = 336;
  private static final int LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW = 337;
  private static final int LAYOUT_LAYOUTHOTRANKHEADER = 338;
  private static final int LAYOUT_LAYOUTREWARDDYSHOPFLOAT = 339;
  private static final int LAYOUT_LAYOUTREWARDGUIDE = 340;
  private static final int LAYOUT_LAYOUTREWARDGUIDE2 = 341;
  private static final int LAYOUT_LAYOUTREWARDHOMELEFT = 342;
  private static final int LAYOUT_LAYOUTREWARDPROGRESSVIEW = 343;
  private static final int LAYOUT_LAYOUTREWARDSHORTVIDEO = 344;
  private static final int LAYOUT_LAYOUTREWARDUPGRADE = 345;
  private static final int LAYOUT_LAYOUTREWARDV2 = 346;
  /**
   * The two constants here are 348 and 349, while the line two below holds 347. Do not renumber
   * them to follow the line order.
   */
  private static final int LAYOUT_LAYOUTREWARDVIEWFOREGG = 348;
  private static final int LAYOUT_LAYOUTREWARDVIEWFORNEWTASK = 349;
  private static final int LAYOUT_LAYOUTREWARDVIEW = 347;
  /**
   * This one is 351, and the next line is 350. As above, the line order does not set the number.
   */
  private static final int LAYOUT_LAYOUTSHORTVIDEOBOXAPI = 351;
  private static final int LAYOUT_LAYOUTSHORTVIDEOBOX = 350;
  /**
   * This is 363, the highest of the task-center group, yet it is declared first. The group's other
   * values run 352 to 362 on the lines that follow.
   */
  private static final int LAYOUT_LAYOUTTASKCENTER7DAYSIGN = 363;
  private static final int LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE = 352;
  private static final int LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE = 353;
  private static final int LAYOUT_LAYOUTTASKCENTERFLOATBOX = 354;
  private static final int LAYOUT_LAYOUTTASKCENTERFLOATSHAKE = 355;
  private static final int LAYOUT_LAYOUTTASKCENTERGRIDGUIDE = 356;
  private static final int LAYOUT_LAYOUTTASKCENTERHEADER = 357;
  private static final int LAYOUT_LAYOUTTASKCENTERHEADERCEILING = 358;
  private static final int LAYOUT_LAYOUTTASKCENTERHEADERNEW = 359;
  private static final int LAYOUT_LAYOUTTASKCENTERHOMEPAGEREADGUIDE = 360;
  private static final int LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE = 361;
  private static final int LAYOUT_LAYOUTTASKCENTERSIGN = 362;
  private static final int LAYOUT_LAYOUTWECHATWITHDRAWWINDOW = 364;
  private static final int LAYOUT_LITTLEVIDEOFRAGMENT = 365;
  private static final int LAYOUT_LOADINGPROGRESSLAYOUT = 366;
  private static final int LAYOUT_LOADINGPROGRESSVIEW = 367;
  private static final int LAYOUT_MOBACTIVITYDOUYINSHOP = 368;
  private static final int LAYOUT_MOBACTIVITYONLINERETAILERS = 369;
  private static final int LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL = 370;
  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDHEADER = 371;
  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDITEM = 372;
  private static final int LAYOUT_MOBARTICLEFEEDATTACHBOTTOM = 373;
  private static final int LAYOUT_MOBARTICLEFEEDITEM = 374;
  private static final int LAYOUT_MOBDETAILCOMMENTHEADER = 375;
  private static final int LAYOUT_MOBDETAILCOMMENTINSERT = 376;
  private static final int LAYOUT_MOBDRAMADETAILSTICKTOPITEM = 377;
  private static final int LAYOUT_MOBDRAMAFEEDITEM = 378;
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDFOOTER = 380;
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDHEADER = 381;
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDITEM = 382;
  private static final int LAYOUT_MOBVIDEOFEEDITEM = 383;
  private static final int LAYOUT_MOBVIDEOPLAYAREA = 384;
  /**
   * This is 379, declared after 380 to 384. It fills the only slot in that stretch, so 379 to 386
   * stay contiguous.
   */
  private static final int LAYOUT_MOBMATERIALSPLASH = 379;
  private static final int LAYOUT_MOBVIEWDIALOGLISTFLOW = 385;
  private static final int LAYOUT_MOBVIEWVIDEOFEEDMEDIA = 386;
  private static final int LAYOUT_MONEYITEM = 387;
  private static final int LAYOUT_MONEYITEMNEW = 388;
  private static final int LAYOUT_PHONEIDENTIFICATION = 389;
  private static final int LAYOUT_POPUPARTICLETOPICCARD = 390;
  private static final int LAYOUT_PROMPTVIDEOACCELERATE = 391;
  private static final int LAYOUT_RECYCLERBUYPRICEITEM = 392;
  private static final int LAYOUT_REVIEWAPPLAYOUT = 393;
  private static final int LAYOUT_SENTENCEHEADVIEW = 394;
  private static final int LAYOUT_SIMPLEBINDPHONE1ACTIVITY = 395;
  private static final int LAYOUT_SIMPLEBINDPHONE2ACTIVITY = 396;
  private static final int LAYOUT_SNACKTEXTFONT = 397;
  private static final int LAYOUT_SUBSCRIBECATEGORYITEM = 398;
  private static final int LAYOUT_TASKCENTERGRIDITEMVIEW = 399;
  private static final int LAYOUT_TASKCENTERHOTSHAREITEMVIEW = 400;
  private static final int LAYOUT_TASKCENTERSIGNSUCCESSRED = 401;
  private static final int LAYOUT_TIMEDRECORDLAYOUT = 402;
  private static final int LAYOUT_TITLEBARBINDING = 403;
  private static final int LAYOUT_USERCENTERHEADER = 404;
  private static final int LAYOUT_VIEWBROWSEINTERSTITIALGUIDE = 405;
  private static final int LAYOUT_VIEWBROWSEPROFITABLEGUIDE = 406;
  private static final int LAYOUT_VIEWMEDIAASSIST = 407;
  /**
   * This is 409, declared before 408 on the next line. Both values are taken, so neither can be
   * reused.
   */
  private static final int LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT = 409;
  private static final int LAYOUT_VIEWSHORTVIDEOREWARDTOAST = 408;
  private static final int LAYOUT_VIEWTASKCENTERBUBBLELAYOUT = 410;
  private static final int LAYOUT_VIEWTASKCENTERREWARDTOAST = 411;
  private static final int LAYOUT_VIEWTASKCENTERREWARDTOAST1 = 412;
  private static final int LAYOUT_VIEWTASKCENTERWITHDARWHINT = 413;
  private static final int LAYOUT_VIEWTASKCENTERRREWADREADARTICLE = 414;
  private static final int LAYOUT_VIEWTASKCENTERRREWADREADARTICLEITEM = 415;
  private static final int LAYOUT_VIEWTIMERCOMTASK = 416;
  private static final int LAYOUT_VIEWUSERUSERREDREWARDTOAST = 417;
  private static final int LAYOUT_WEBTITLEBARCLOSE = 418;
  private static final int LAYOUT_WITHDARWREDPACKETCOINVIEW = 419;
  private static final int LAYOUT_WITHDARWREDPACKETITEMVIEW = 420;
  /**
   * This is the highest value, 421. The lookup's initial capacity below is also 421. That capacity
   * is only the starting size of a SparseIntArray: putting more entries makes it grow rather than
   * fail. So adding constants past 421 does not require changing it, though keeping the two equal
   * avoids a regrowth.
   */
  private static final int LAYOUT_WITHDARWREDPACKETWELFAREVIEW = 421;

  // Maps layout resource ids to the LAYOUT_* constants above.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(421);
}
