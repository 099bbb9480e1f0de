/*
 * Collects shared constants as public static fields that are not final: status and type codes,
 * page and API addresses, and request key names. Most addresses are built from baseUrl, which
 * reads the system property pandaapp.baseUrl and falls back to a built-in host when the property
 * is unset. The derived strings are computed once, when the class is initialized. Since the fields
 * are not final, any code can reassign baseUrl, but the strings already built from it keep their
 * old value.
 */
package com.aldenor.pandaapp;

public class UrlConstants
{
  public static int statusNone = 0;
  public static int statusOne;
  public static int statusThree;
  public static int statusTwo;
  public static int stateDefault = 0;
  public static int stateInitial = 1;

  static
  {
    // Static initializers and static blocks run in textual order, so once the class is initialized
    // statusOne, statusTwo and statusThree hold 1, 2 and 3.
    statusOne = 1;
    statusTwo = 2;
    statusThree = 3;
  }

  public static String loginPath = "/wapV02/login.html";
  public static String alipayDomain = ".alipay.com/";
  public static String alipayCallbackPath = "alipay/call_back_url.php";

  /**
   * Every field derived from baseUrl must stay below this line. Initializers run from top to
   * bottom, so a derived field moved above it would concatenate null and start with "null".
   */
  public static String baseUrl = System.getProperty("pandaapp.baseUrl", "http://www.shop.example");

  public static String baseUrlSlash = baseUrl + "/";
  public static String wapUrl = baseUrl + "/wapV02/";
  public static String orderListPage = "order_list.html";

  public static String cartListUrl = baseUrl + "/wapV02/cart_list.html";
  public static String myOrderListPage = "my_order_list.html";

  public static String memberPaymentPath = "index.php?act=member_payment";

  /**
   * These full addresses are fixed strings and do not change with the pandaapp.baseUrl property.
   */
  public static String orderListFullUrl = "http://www.shop.example/wap/tmpl/member/order_list.html";
  public static String buyStep1Url = "http://www.shop.example/wap/tmpl/order/buy_step1.html";
  public static String memberPaymentFullUrl = "http://www.shop.example/mobile/index.php?act=member_payment";
  public static String memberPaymentAppUrl = "http://www.shop.example/mobile/index.php?act=member_payment";
  public static String alipayCallbackFullUrl = "http://www.shop.example/mobile/api/payment/alipay/call_back_url.php";

  public static String myPageUrl = baseUrl + "/wapV02/mypage.html";
  public static String categoryMenuUrl = baseUrl + "/mobile/index.php?act=category&op=showMenuApp";

  public static String myPageMessageUrl = baseUrl + "/wapV02/mypage_message.html";
  public static String receivedNewNumUrl = baseUrl + "/mobile/index.php?act=member_message&op=showReceivedNewNumApp";
  public static String hotSearchUrl = baseUrl + "/mobile/index.php?act=goods&op=getHotSearchList&app=y";
  public static String cartListCountUrl = baseUrl + "/mobile/index.php?act=member&op=cart_list_count";
  public static String categoryUrl = baseUrl + "/mobile/index.php?act=category";


  public static String loginUrl = baseUrl + "/wap/tmpl/member/login.html";
  public static String registerUrl = baseUrl + "/wap//tmpl/member/register.html";
  public static String loginAppUrl = baseUrl + "/mobile/index.php?act=loginapp";
  public static String logoutUrl = baseUrl + "/mobile/index.php?act=logout";

  public static String loginAppHtmlUrl = baseUrl + "/wap/tmpl/member/login_app.html";
  public static String snsPartUrl = baseUrl + "/wap/tmpl/member/sns_part.html";
  /**
   * Contains a %d placeholder to fill with String.format and an integer; for example, 12 gives an
   * address ending in gc_id=12.
   */
  public static String subMainUrl = baseUrl + "/wap/sub_main.html?gc_id=%d";

  public static String appName = "ShopApp";
  public static String loginApiUrl = baseUrl + "/mobile/index.php?act=loginapp";
  public static String logoutApiUrl = baseUrl + "/mobile/index.php?act=logout";

  public static String memberUrl = baseUrl + "/wap/tmpl/member/member.html";
  public static String ifLoginUrl = baseUrl + "/mobile/index.php?act=if_login";
  public static String termUrl = baseUrl + "/mobile/index.php?act=term&op=term";
  public static String copyrightUrl = baseUrl + "/wap/copyright.html";

  /**
   * typeFirst and typeOne both hold 1, and typeSecond and typeTwo both hold 2, so comparing values
   * cannot tell the two names in each pair apart.
   */
  public static int typeFirst = 1;
  public static int typeSecond = 2;
  public static int typeZero = 0;
  public static int typeOne = 1;
  public static int typeTwo = 2;
  public static int typeThree = 3;

  // Key
  public static String loginTypeKey = "loginType";
  public static String idKey = "id";
  public static String pwKey = "pw";
  public static String memberIdKey = "member_id";
  public static String keyParam = "key";
  public static String uuidKey = "uuid";
  public static String firstSignInKey = "first_sign_in";
}
