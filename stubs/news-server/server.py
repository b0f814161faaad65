#!/usr/bin/env python3
"""Stand-in of the news app's backend (cn.callerio.news, ApiService): answers the app's start-up
calls over plain HTTP on 127.0.0.1 and keeps its state (users, coins, read records, messages,
feedback) in memory while it runs.

Start it: python3 stubs/news-server/server.py [port]   (default 18090; the app finds it through
the system property news.server.url, default http://127.0.0.1:18090)
Its starting data is data.json beside it. Replies use the app's envelope (BaseResponseModel):
{"success": true, "error_code": 0, "message": "", "items": ...}; a refused call has success false
and the error code and message the app shows.
"""
import base64
import hashlib
import json
import struct
import os
import random
import sys
import threading
import time
import zlib
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
ERROR_NO_USER = 200002      # the call names a uid the server never registered
ERROR_NO_MORE = 200001      # a page past the last one
ERROR_CLAIMED = 200003      # a reward already paid
PAGE_SIZE = 5

with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)

LOCK = threading.Lock()
STATE = {
    "next_uid": DATA["first_uid"],
    "devices": {},          # device key (androidid or clientudid) -> uid
    "users": {},            # uid -> {"uid", "did", "coins", "started"}
    "reads": [],            # read records (added by the reading calls)
    "messages": {kind: [dict(m, isRead=False) for m in items] for kind, items in DATA["messages"].items()},
    "feedback": [],
    "images": [],           # feedback images as uploaded
    "release": DATA["app_release"],     # the newest release of the app
    "articles": {},         # article id -> what readers did to it (article_state)
    "next_comment": 1000,
}


def ok(items=None):
    return {"success": True, "error_code": 0, "message": "", "items": items}


def fail(code, message):
    return {"success": False, "error_code": code, "message": message, "items": None}


def fresh_user(uid, did=None):
    """A new user's record: the new user's coins, nothing done yet."""
    return {"uid": uid, "did": did, "coins": DATA["new_user_coins"], "started": 0}


def register_device(key):
    """The uid of the device, registering a new user on its first call."""
    uid = STATE["devices"].get(key)
    if uid is None:
        uid = str(STATE["next_uid"])
        STATE["next_uid"] += 1
        STATE["devices"][key] = uid
        STATE["users"][uid] = fresh_user(uid)
    return uid


def register_user(p):
    # v3/user/log/config.json: answers a plain string map, not the envelope.
    uid = register_device(p.get("androidid") or p.get("clientudid", ""))
    return {"uid": uid}


def generate_did(p):
    # v15/config/did.json: the device id of a registered user, made once.
    user = STATE["users"].get(p.get("uid", ""))
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    if user["did"] is None:
        user["did"] = "did-" + user["uid"]
    return ok({"did": user["did"]})


def count_start(p):
    # v6/count/start.json: counts an app start of a registered user.
    user = STATE["users"].get(p.get("uid", ""))
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    user["started"] += 1
    return ok({})


def page_of(items, p):
    """The page that p asks for (from 1), with has_next telling whether another follows; an empty
    page (none at all, or past the last) is refused as no more."""
    page = int(p.get("page") or 1)
    if not items[(page - 1) * PAGE_SIZE:]:
        return fail(ERROR_NO_MORE, "no more")
    reply = ok(items[(page - 1) * PAGE_SIZE:page * PAGE_SIZE])
    reply["has_next"] = len(items) > page * PAGE_SIZE
    return reply


def message_list(kind):
    # v6/message/system.json (system messages) and v6/message/notice.json (the user's own).
    return lambda p: page_of(STATE["messages"][kind], p)


def mark_read(kind):
    # v6/user/notice/read.json and v6/user/notification/read.json: one message read, by id.
    def route(p):
        for m in STATE["messages"][kind]:
            if str(m["id"]) == p.get("id"):
                m["isRead"] = True
        return ok(None)
    return route


def mark_all_read(p):
    # v6/user/message/read.json: every message of the kind the action names read.
    for m in STATE["messages"].get(p.get("action"), []):
        m["isRead"] = True
    return ok(unread_counts())


def clear_messages(p):
    # v6/user/notification/clear.json: empties the list the action names.
    STATE["messages"][p.get("action")] = []
    return ok(None)


def exchange_records(p):
    # v2/user/exchange/lists.json: the records of one type, a page at a time.
    return page_of(DATA["exchange_records"].get(p.get("type") or "0", []), p)


def get_feedback(p):
    # v1/index/feedback/get.json: page 1 is the newest feedback; an empty page ends the list.
    page = int(p.get("page") or 1)
    newest_first = STATE["feedback"][::-1][(page - 1) * PAGE_SIZE:page * PAGE_SIZE]
    if not newest_first:
        return fail(ERROR_NO_MORE, "no more")
    return ok(newest_first[::-1])


def put_feedback(p):
    # v1/index/feedback/put.json (multipart): type 1 is text only, type 2 brings an image, which
    # is kept and listed as an entry whose content is the image's address on this server.
    if not p.get("content") and "file" not in p:
        return fail(200006, "empty feedback")
    contents = [p["content"]] if p.get("content") else []
    if "file" in p:
        STATE["images"].append(p["file"])
        contents.append("%s/v1/index/feedback/image/%d" % (p["host"], len(STATE["images"]) - 1))
    entries = [{"time": time.strftime("%Y-%m-%d %H:%M"), "name": "me", "avatar": "", "content": c}
               for c in contents]
    STATE["feedback"].extend(entries)
    reply = ok(entries)
    reply["score"] = 0
    return reply


# --- Login, bound phone and WeChat, withdrawal ---
ERROR_UNKNOWN_MOBILE = 200363   # shown as the server's message
ERROR_WRONG_PASSWORD = 200364
ERROR_NO_PASSWORD = 200600
ERROR_REFUSED = 200005          # any other refusal, shown as the server's message


def password_hash(password):
    # What LoginByPhoneActivity sends: MD5 of the SHA-1 hex of the password followed by "ldfsyouth".
    sha = hashlib.sha1(password.encode("utf-8")).hexdigest()
    return hashlib.md5((sha + "ldfsyouth").encode("utf-8")).hexdigest()


def new_account(fields):
    uid = str(STATE["next_uid"])
    STATE["next_uid"] += 1
    STATE["users"][uid] = dict(fresh_user(uid), **fields)
    return STATE["users"][uid]


def user_by(key, value):
    return next((u for u in STATE["users"].values() if value and u.get(key) == value), None)


def user_info(user):
    # The UserInfo the app keeps (UserUtil.setUserInfo): phone_status / wx_status 1 mean logged in.
    return {"uid": user["uid"], "nickname": user.get("nickname") or "user" + user["uid"], "avatar": "",
            "score": str(user["coins"]), "money": balance_yuan(user),
            "mobile": user.get("mobile", ""), "phone_status": 1 if user.get("mobile") else 0,
            "wx_status": 1 if user.get("openid") else 0, "is_newuser": 0, "active_days": 2,
            "new_red_packet_system": user.get("new_red_packet_system", 0)}


def check_mobile(p):
    # v3/user/check/mobile.json: type 1 is an unknown number, 2 a number without a password.
    user = user_by("mobile", p.get("mobile"))
    return ok({"type": "1" if user is None else "0" if user.get("password") else "2"})


def login_by_phone(p):
    # v3/user/mobile/login.json: the number and the password as password_hash makes it.
    user = user_by("mobile", p.get("mobile"))
    if user is None:
        return fail(ERROR_UNKNOWN_MOBILE, "手机号未注册")
    if not user.get("password"):
        return fail(ERROR_NO_PASSWORD, "未设置密码")
    if password_hash(user["password"]) != p.get("password"):
        return fail(ERROR_WRONG_PASSWORD, "密码错误")
    return ok(user_info(user))


def wechat_account(p):
    """The WeChat account (openid) that the call's auth code names ("openid:nonce" from the WeChat
    app stand-in, good once); None for a code that is not one or was used."""
    code = p.get("code", "")
    if ":" not in code or code in STATE.setdefault("used_codes", set()):
        return None
    STATE["used_codes"].add(code)
    return code.split(":")[0]


def third_login(p):
    # v3/user/auth/login.json: the WeChat account of the auth code; its user logs in, or the
    # calling device user gets the account bound.
    openid = wechat_account(p)
    if openid is None:
        return fail(ERROR_REFUSED, "授权码无效")
    user = user_by("openid", openid) or caller(p) or new_account({})
    user.setdefault("openid", openid)
    return ok(user_info(user))


def bind_wechat(p):
    # v5/wechat/binding5.json: the WeChat account of the auth code becomes the calling user's, to
    # be paid to.
    openid = wechat_account(p)
    if openid is None:
        return fail(ERROR_REFUSED, "授权码无效")
    caller(p)["openid"] = openid
    return ok({})


def clear_new_user(p):
    # v6/clear/newuser.json (the debug screen's 处理新用户): all the calling user had and did is
    # cleared; it starts again as a new user under its uid.
    user = caller(p)
    STATE["users"][user["uid"]] = fresh_user(user["uid"], user["did"])
    return ok(None)


def logout(p):
    # v3/user/logout/put.json: nothing is kept for a login, so nothing ends.
    return ok(None)


def user_info_route(p):
    # v3/user/userinfo.json: the calling user.
    user = caller(p)
    return ok(user_info(user)) if user else fail(ERROR_NO_USER, "user not registered")


def send_sms(p):
    # v3/user/sms_send.json: a code for the number, which goes out by SMS (here: the log).
    mobile = p.get("mobile", "")
    owner = user_by("mobile", mobile)
    if owner is not None and owner is not caller(p):
        return fail(ERROR_REFUSED, "该手机号已绑定其他账号")
    code = "%04d" % random.randrange(10000)
    STATE.setdefault("sms", {})[mobile] = code
    sys.stderr.write("SMS to %s: code %s\n" % (mobile, code))
    return ok({})


def bind_mobile(p):
    # v6/user/mobile/register/new.json: binds the number to the calling user with the SMS code.
    user = caller(p)
    if user is None or STATE.get("sms", {}).get(p.get("mobile")) != p.get("code"):
        return fail(ERROR_REFUSED, "验证码错误")
    del STATE["sms"][p["mobile"]]
    user["mobile"] = p["mobile"]
    return ok(user_info(user))


def balance_yuan(user):
    return "%.2f" % (user.get("cents", 0) / 100.0)


def pay_cash(user, cents):
    """Pays cash into the user's one balance (cents), which the withdraw pages pay out of."""
    user["cents"] = user.get("cents", 0) + cents


def payment_list_new(p):
    # v17/UserRed/getBonusPaymentList.json: the balance, the amounts (status 1 when the balance
    # covers one, else what it still needs) and the WeChat account paid to (status 2 bound, 1 not).
    user = caller(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    amounts = []
    for amount in DATA["withdraw_amounts"]:
        short = amount["cents"] - user.get("cents", 0)
        amounts.append({"type": amount["type"], "money": "%g" % (amount["cents"] / 100.0),
                        "status": 0 if short > 0 else 1, "video_num": 0,
                        "tip": {"need_money": "%.2f" % (max(short, 0) / 100.0)}})
    wechat = {"status": 2 if user.get("openid") else 1, "username": user.get("nickname"), "is_modify": 1}
    return ok({"mini": "0.00", "red": balance_yuan(user), "balance_url": "", "rule_url": "", "status": 1,
               "mini_payment": None, "red_payment": amounts, "wechat": wechat})


def withdraw_new(p):
    # v17/UserRed/bonusWithdraw.json: pays the amount of the type to the bound WeChat account; the
    # first withdrawal asks for a rating.
    user = caller(p)
    amount = next((a for a in DATA["withdraw_amounts"] if str(a["type"]) == p.get("type")), None)
    if user is None or amount is None:
        return fail(ERROR_REFUSED, "参数错误")
    if not user.get("openid"):
        return fail(ERROR_REFUSED, "提现账号未绑定")
    if user.get("cents", 0) < amount["cents"]:
        return fail(ERROR_REFUSED, "余额不足")
    money = pay_out(user, "cents", amount["cents"], amount["cents"], "微信提现")
    first = len([w for w in user["withdrawals"] if w["title"] == "微信提现"]) == 1
    return ok({"money": money, "positive_review_popup": {} if first else None})


def pay_out(user, balance, cost, cents, title):
    # Takes cost from the user's balance ("cents" or "coins") and records the withdrawal of cents.
    user[balance] -= cost
    money = "%g" % (cents / 100.0)
    user.setdefault("withdrawals", []).insert(0, {"title": title, "money": money, "status_text": "已到账",
                                                  "time": time.strftime("%Y-%m-%d %H:%M")})
    return money


def red_packet_items(user, balance):
    # The old page's amounts: red packet money (score is its cents) or coins (score is the coins).
    items = []
    for amount in DATA["withdraw_amounts"]:
        cost = amount["cents"] if balance == "cents" else amount["cents"] * DATA["coins_per_cent"]
        items.append({"id": str(amount["type"]), "money_sub": "%g" % (amount["cents"] / 100.0),
                      "score": str(cost), "title": "%g元" % (amount["cents"] / 100.0),
                      "can_withdraw": 1 if user.get(balance, 0) >= cost else 0,
                      "msg": None if user.get(balance, 0) >= cost else "余额不足"})
    return items


def red_packet_page(p):
    # V17/UserRed/getNewUserRedPaymendList.json: the old withdraw page of the calling user.
    user = caller(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    wechat = {"status": 2 if user.get("openid") else 1, "nickname": user.get("nickname"), "is_modify": 1}
    return ok({"user": {"money": "%.2f" % (user["coins"] / 100.0 / DATA["coins_per_cent"]),
                        "score": str(user["coins"]), "is_bind_phone": 1 if user.get("mobile") else 0,
                        "red_limit_score": 0, "red_limit_money": "", "rule": ""},
               "wechat": wechat, "red_list": {"list": red_packet_items(user, "cents"),
                                              "red_money": balance_yuan(user), "isShow": True},
               "wechat_list": red_packet_items(user, "coins"), "is_show_guide": 0})


def red_packet_withdraw(p):
    # V17/UserRed/withDraw.json: type 1 pays red packet money, type 2 coins, to the bound WeChat.
    user = caller(p)
    balance = {"1": "cents", "2": "coins"}.get(p.get("type"))
    item = next((i for i in red_packet_items(user, balance) if i["score"] == p.get("score")), None) \
        if user and balance else None
    if item is None:
        return fail(ERROR_REFUSED, "参数错误")
    if not user.get("openid"):
        return fail(ERROR_REFUSED, "请先绑定提现账号")
    if not item["can_withdraw"]:
        return fail(ERROR_REFUSED, "余额不足")
    pay_out(user, balance, int(item["score"]), int(float(item["money_sub"]) * 100), "红包提现")
    return ok({"money": item["money_sub"]})


def withdraw_records(p):
    # v17/UserRed/getMiniBalance.json: the calling user's withdrawals, newest first, a page at a
    # time by cursor (the index of the next one); a page past the last is empty.
    user = caller(p) or {}
    start = int(p.get("cursor") or 0)
    page = user.get("withdrawals", [])[start:start + PAGE_SIZE]
    return ok({"list": page, "cursor": str(start + len(page))})


def guide_config(p):
    # v17/User/userGuideConf.json: the newcomer guide's red packet, the least amount of the
    # caller's withdraw page.
    return ok({"redPacketConfig": red_packet_items(caller(p), "cents")[0]})


def quit_notice(p):
    # v17/User/quitNotice.json: on home's back, a caller whose balance covers a withdrawal is asked
    # to stay (the retention dialog naming the balance); any other gets the forced quit ad.
    user = caller(p)
    if user.get("cents", 0) < min(a["cents"] for a in DATA["withdraw_amounts"]):
        return ok({"is_force_ad": 1})
    notice = DATA["quit_notice"]
    return ok(dict(notice, is_show_dialog=1, content=notice["content"] % balance_yuan(user)))


def load_accounts():
    for account in DATA["accounts"]:
        new_account(dict(account))


load_accounts()
# --- Ads (media config, reward video shows, the watch-ad red packets, the reading rounds) ---
def media_config(p):
    # v15/config/media_config.json: the ad positions of the app's modules.
    return ok(DATA["media_config"])


def scene_config(p):
    # v15/config/scene_config.json: what a scene shows (none configured: nothing extra).
    return ok(DATA["scene_config"].get(p.get("scene", "")))


def caller(p):
    """The user whose uid the call carries; a call with none (no one signed in) is the device's own
    user's, registered under no device key."""
    return STATE["users"].get(p.get("uid", "")) or STATE["users"][register_device("")]


def reward_video_show(p):
    # V5/Ads/col.json: counts a reward video shown to the user.
    user = caller(p)
    user["video_shows"] = user.get("video_shows", 0) + 1
    return ok({})


def watch_ad_tasks(user):
    return user.setdefault("watch_ad", [dict(t) for t in DATA["watch_ad"]["list"]])


def watch_ad_data(p):
    # v18/red/getWatchAdData.json: the user's watch-ad red packets (status 1 once claimed).
    user = caller(p)
    tasks = watch_ad_tasks(user)
    done = [t for t in tasks if t["status"]]
    return ok(dict(DATA["watch_ad"]["config"], list=tasks, complete_red=len(done), total_red=len(tasks),
                   total_score=sum(int(t["score"]) for t in done)))


def watch_ad_reward(p):
    # v18/red/sendWatchAdReward.json: pays one red packet once, after its ad was watched.
    user = caller(p)
    task = next((t for t in watch_ad_tasks(user) if str(t["id"]) == p.get("id")), None)
    if task is None or task["status"]:
        return fail(ERROR_CLAIMED, "already claimed")
    task["status"] = 1
    earn(user, int(task["score"]))
    return ok({"score": int(task["score"])})


def wq_read_state(user):
    return user.setdefault("wq_read", {"read": 0, "next": 0})


def wechat_read(p):
    # v18/Task/wechatRead.json: the reading rounds of the day, each paid once read; after a round the
    # next one opens when the wait is over (button.next_time, seconds).
    user = caller(p)
    conf, state = DATA["wq_read"], wq_read_state(user)
    rounds = [dict(r, status=int(i < state["read"])) for i, r in enumerate(conf["rounds"])]
    left = len(rounds) - state["read"]
    wait = max(0, int(state["next"] - time.time()))
    return ok({"title": conf["title"], "every_reward": conf["every_reward"], "bottom_msg": conf["bottom_msg"],
               "url": p["host"] + "/v18/Task/wechatReadPage.json?uid=" + user["uid"] if left else "",
               "button": {"title": "开始阅读领金币" if left else "今日轮次已读完", "next_time": wait},
               "red": rounds, "remain_times": str(left), "read_times": str(state["read"]),
               "total_score": str(sum(r["score"] for r in rounds if r["status"]))})


def wechat_read_page(p):
    # The reading page the rounds open (its address names the user): loading it reads the current
    # round, if one is open.
    user = caller(p)
    state, rounds = wq_read_state(user), DATA["wq_read"]["rounds"]
    if state["read"] >= len(rounds) or state["next"] > time.time():
        return fail(ERROR_CLAIMED, "no round open")
    earn(user, rounds[state["read"]]["score"])
    state["read"] += 1
    state["next"] = time.time() + DATA["wq_read"]["wait"]
    return ok({"read": state["read"]})
# --- App start and home shell (update check) ---
def app_update(p):
    # V17/Menu/appUpdate.json: the newest release when it is newer than the build the app is
    # (app_release of data.json), else none.
    newer = STATE["release"]["versionCode"] > DATA["app_release"]["versionCode"]
    return ok(release_of(p) if newer else None)


def release_of(p):
    # The release as the app gets it: its package is downloaded from this stand-in's own address.
    return dict(STATE["release"], url=p["host"] + STATE["release"]["url"])


def release_package(p):
    # The release's package (url of app_release): some bytes standing for it.
    return ("stand-in package of release %s\n" % STATE["release"]["app_version"]) * 2000


def publish_release(p):
    # /stand-in/release.json (not an app call): publishes a release, as the backend's operators
    # would.
    code = int(p["versionCode"])
    STATE["release"] = dict(DATA["app_release"], id=str(code), versionCode=code,
                            app_version=p.get("app_version", str(code)),
                            detail_list=[p.get("detail", "")])
    return ok(release_of(p))


# --- Home feed (channels, article lists, dislike, search) ---
def disliked(p):
    # The ids of the articles the caller reported as disliked; its lists leave them out.
    return caller(p).setdefault("disliked", set())


def article_lists(p):
    # v16/api/content/article/lists: a channel's articles, newest first. A refresh (op 0) is the
    # first page; a load-more (op 1) is the page of those older than the last one shown
    # (behot_time); past the end the page is empty. A first page holds the channel's topic cards.
    items = [a for a in DATA["articles"].get(p.get("catid") or "0", []) if a["id"] not in disliked(p)]
    if p.get("op") == "1":
        items = [a for a in items if a["behot_time"] < int(p.get("behot_time") or 0)]
    page = items[:PAGE_SIZE]
    if p.get("op") != "1":
        page[2:2] = DATA["feed_topics"].get(p.get("catid") or "0", [])  # a topic card as third row
    reply = ok(page)
    reply["server_time"] = str(int(time.time() * 1000))
    return reply


def authors(p):
    """The articles' authors (account ids and names), as users for the caller to find and follow."""
    found, follows = {}, follows_of(p)
    for items in DATA["articles"].values():
        for a in items:
            found.setdefault(a["account_id"], a["account_name"])
    return [{"id": i, "name": n, "avatar": "", "description": "", "isFollow": i in follows,
             "fansNum": "%d粉丝" % (i in follows), "sourceType": 0} for i, n in found.items()]


def follow_users(p):
    # V17/Article/getFollowMediaList.json: the authors followed (states 1), or, while none is,
    # those recommended to follow (states 2).
    users = [{"id": u["id"], "name": u["name"], "avatar": "", "description": u["fansNum"],
              "source_type": 0, "isFollow": u["isFollow"]} for u in authors(p)]
    followed = [u for u in users if u["isFollow"]]
    return ok({"states": 1, "users": followed} if followed else {"states": 2, "users": users})


def follow_articles(p):
    # V17/Article/getFollowArticleList.json: the articles of the authors followed, newest first, a
    # page at a time (past the end an empty page); while none is followed, the newest article of
    # each recommended author.
    items = sorted((dict(a, isFollow=a["account_id"] in follows_of(p)) for lst in DATA["articles"].values()
                    for a in lst if a["id"] not in disliked(p)), key=lambda a: -a["behot_time"])
    if any(a["isFollow"] for a in items):
        items = [a for a in items if a["isFollow"]]
    else:
        items = [a for i, a in enumerate(items) if a["account_id"] not in [b["account_id"] for b in items[:i]]]
    page = int(p.get("page") or 1)
    return ok(items[(page - 1) * PAGE_SIZE:page * PAGE_SIZE])


def hot_lists(p):
    # v15/Article/hot_lists.json (the hot lists' server): today's hot list, the most read articles
    # first, ranked from 1; limit of them, else ten.
    items = sorted((a for lst in DATA["articles"].values() for a in lst), key=lambda a: -int(a["read_num"]))
    return ok([dict(a, ranking=i + 1) for i, a in enumerate(items[:int(p.get("limit") or 10)])])


def search_v2(p):
    # V3/Search/articleV2.json: search_type 3 the users whose name holds the word, 2 the videos,
    # else the articles whose title holds it; a page at a time, past the end an empty page.
    word = p.get("word", "")
    if p.get("search_type") == "3":
        found = [u for u in authors(p) if word and word in u["name"]]
    else:
        found = [a for lst in DATA["articles"].values() for a in lst if word and word in a["title"]
                 and a["id"] not in disliked(p) and (p.get("search_type") != "2" or a.get("isVideo"))]
    page = int(p.get("page") or 1)
    return ok(found[(page - 1) * PAGE_SIZE:page * PAGE_SIZE])


# --- Article detail (body, config, related, comments, collect, follow, reading reward, share) ---
ARTICLE_TEMPLATE_VERSION = 1


def feed_article(field, value):
    """The feed's article whose field has the value, if any."""
    return next((a for items in DATA["articles"].values() for a in items if a[field] == value), None)


def article_of(p, key="id"):
    """The article's detail (article_details), else the feed's article with its title as the body."""
    detail = next((a for a in DATA["article_details"] if a["id"] == p.get(key)), None)
    feed = feed_article("id", p.get(key))
    return detail or (feed and dict(feed, content="<p>%s</p>" % feed["title"]))


def article_state(article_id):
    """What readers did to an article: collected, liked, its comments."""
    return STATE["articles"].setdefault(article_id, {"collect": 0, "digg": 0, "comments": [
        dict(c, reply=[]) for c in DATA["comments"].get(article_id, [])]})


def article_template(p):
    # v16/api/content/article/template: the page template's version and where to download it.
    return ok({"version_code": ARTICLE_TEMPLATE_VERSION, "url": p["host"] + "/v16/api/content/article/index.html"})


def article_content(p):
    # v16/api/content/article/content: the body, as the argument of the template's render call.
    article = article_of(p)
    if article is None:
        return fail(200404, "article not found")
    body = {"title": article["title"], "author": article["account_name"], "content": article["content"]}
    return ok({"content": json.dumps(body, ensure_ascii=False), "support_code": ARTICLE_TEMPLATE_VERSION})


def article_page(p):
    # v16/api/content/article/page: the page of an article opened by its url.
    article = article_of(p) or {"title": "", "account_name": "", "content": ""}
    return "<html><body><h1>%s</h1><p>%s</p>%s</body></html>" % (
        article["title"], article["account_name"], article["content"])


def article_info(p):
    # v5/article/info.json: the page's config, without the envelope.
    article = article_of(p) or {}
    state = article_state(p.get("id"))
    return {"status": 1, "is_expire": 0 if article else 1, "media_id": article.get("media_id"),
            "source_type": article.get("source_type", 0), "account_name": article.get("account_name"),
            "account_avatar": "", "share_url": p["host"] + "/share/" + p.get("id", ""),
            "article_url": p["host"] + "/v16/api/content/article/page?id=" + p.get("id", ""),
            "is_collect": state["collect"], "isFollow": article.get("media_id") in follows_of(p),
            "comment_num": len(state["comments"]), "is_thumbs_up": state["digg"], "ban_comment": "0"}


def article_related(p):
    # v16/api/content/article/related: the other articles, but those the caller reported.
    return ok([a for a in DATA["article_details"] if a["id"] != p.get("id") and a["id"] not in disliked(p)])


def seen_by(p, comments):
    """The comments as the caller gets them: oper 1 on the caller's own (the app offers to close those)."""
    return [dict(c, oper=int(c["uid"] == p["uid"] != ""), reply=seen_by(p, c.get("reply", []))) for c in comments]


def article_comments(p):
    # v16/api/content/article/comment: the article's comments, newest first, with their replies.
    return ok(seen_by(p, article_state(p.get("id"))["comments"][::-1]))


def comment_of(p, key="commentid"):
    for c in article_state(p.get("article_id"))["comments"]:
        if c["id"] == p.get(key):
            return c
    return None


def post_comment(p):
    # v2/comment/submit/put.json: a comment on the article, or a reply to commentid.
    if not (p.get("content") or "").strip():
        return fail(200007, "empty comment")
    STATE["next_comment"] += 1
    comment = {"id": str(STATE["next_comment"]), "uid": p["uid"], "nickname": "me", "avatar": "",
               "content": p["content"], "add_time": int(time.time() * 1000), "support": 0, "reply": []}
    parent = comment_of(p)
    if parent is None:
        article_state(p.get("article_id"))["comments"].append(comment)
    else:
        parent["reply"].append(comment)
        parent["reply_count"] = len(parent["reply"])
    return ok(seen_by(p, [comment])[0])


def comment_replies(p):
    # v2/comment/complete/get.json: a comment's replies.
    parent = comment_of(p)
    return ok(seen_by(p, parent["reply"] if parent else []))


def comment_list(p):
    # v2/comment/lists/get.json: a page of the article's comments, newest first, after max_id
    # (the last one shown); has_next tells whether another page follows.
    comments = article_state(p.get("article_id"))["comments"][::-1]
    ids = [c["id"] for c in comments]
    start = ids.index(p["max_id"]) + 1 if p.get("max_id") in ids else 0
    return dict(ok(None), comments=seen_by(p, comments[start:start + PAGE_SIZE]), has_next=len(comments) > start + PAGE_SIZE)


def report_comment(p):
    # V3/Comment/reportComment.json: oper 1 (the close on the caller's own comment) takes the
    # comment, or its reply commentid_sec, away; any other oper keeps the report (type: the reason).
    parent = comment_of(p)
    if parent is None:
        return fail(200404, "comment not found")
    state = article_state(p.get("article_id"))
    if p.get("oper") != "1":
        state.setdefault("reports", []).append({k: p.get(k) for k in ("uid", "commentid", "commentid_sec", "type")})
    elif p.get("commentid_sec"):
        parent["reply"] = [r for r in parent["reply"] if r["id"] != p["commentid_sec"]]
        parent["reply_count"] = len(parent["reply"])
    else:
        state["comments"].remove(parent)
    return ok(None)


def praise_comment(p):
    # v5/comment/like/put.json: a praise counts once per comment (or reply, subid).
    parent = comment_of(p)
    target = next((r for r in parent["reply"] if r["id"] == p.get("subid")), parent) if parent else None
    if target is None:
        return fail(200404, "comment not found")
    if target.get("isSupport"):
        return fail(200008, "praised already")
    target["isSupport"] = True
    target["support"] = target.get("support", 0) + 1
    return ok({"support": target["support"]})


def favorite(p):
    # v5/article/favorite/put.json: type 0 collects the article, 1 takes it back.
    article_state(p.get("article_id"))["collect"] = 0 if p.get("type") == "1" else 1
    return ok(None)


def follows_of(p):
    """The media ids the caller follows."""
    return caller(p).setdefault("follows", [])


def follow(p):
    # V17/Article/setFollow.json: type 1 follows the author, 2 unfollows.
    follows = follows_of(p)
    if p.get("media_id") in follows:
        follows.remove(p["media_id"])
    if p.get("type") != "2":
        follows.append(p.get("media_id"))
    return ok("")


def search_articles(p):
    # v3/search/article.json: the articles whose title holds the word, a page at a time (none
    # found is an empty list).
    word = p.get("word", "")
    found = [a for lst in DATA["articles"].values() for a in lst if word and word in a["title"]]
    return page_of(found, p) if found else ok([])


def dislike(p):
    # v17/article/userReport.json: the article is reported (type and sub_type name the reason).
    disliked(p).add(p.get("article_id"))
    return ok(None)


def digg(p):
    # v5/article/digg/put.json: thumbs_up 1 likes the article, 0 takes the like back.
    state = article_state(p.get("article_id"))
    state["digg"] = int(p.get("thumbs_up") or 0)
    return {"is_thumbs_up": state["digg"]}


def topic_module_page(module, page):
    items = module["lists"]
    return items[(page - 1) * PAGE_SIZE:page * PAGE_SIZE], len(items) > page * PAGE_SIZE


def topic_info(p):
    # v17/topic/info.json: the topic and the first page of each of its modules.
    topic = DATA["topics"].get(p.get("topic_id"))
    if topic is None:
        return fail(200404, "topic not found")
    content = []
    for module in topic["modules"]:
        rows, has_next = topic_module_page(module, 1)
        content.append({"id": module["id"], "title": module["title"], "type": module["type"], "lists": rows,
                        "has_next": has_next, "page": 1})
    desc = dict(topic["topic"], is_collect=article_state(p["topic_id"])["collect"])
    return ok({"topic": desc, "content": content})


def topic_content(p):
    # v17/topic/content.json: a further page of one module.
    topic = DATA["topics"].get(p.get("topic_id"), {"modules": []})
    module = next((m for m in topic["modules"] if m["id"] == p.get("module_id")), None)
    if module is None:
        return fail(200404, "module not found")
    rows, has_next = topic_module_page(module, int(p.get("page") or 1))
    reply = ok(rows)
    reply["has_next"] = has_next
    return reply


def read_reward(p):
    # v5/article/complete.json: the reading circle filled; pays its coins.
    STATE["reads"].append(p.get("id"))
    user = caller(p)
    read = user.setdefault("read_seconds", {})
    read[today()] = read.get(today(), 0) + DATA["read_schedule"]["circle_seconds"]
    earn(user, DATA["read_reward_coins"])
    return ok({"timer_reward": {"type": 1, "score": str(DATA["read_reward_coins"])}})


def article_share(p):
    # v6/article/share/put.json: a share of the article went through; the user's first share of
    # it pays its coins, named by the red packet dialog's title (a later one brings no dialog).
    user = caller(p)
    shared = user.setdefault("shared", [])
    if p.get("article_id") in shared:
        return ok(None)
    shared.append(p.get("article_id"))
    earn(user, DATA["share_reward_coins"])
    return ok({"title": "分享成功，奖励%d金币" % DATA["share_reward_coins"]})


# --- Task center, daily check-in and reward dialogs ---
TASK = DATA["task_center"]


def task_user(p):
    """The user of a task-center call (p["uid"]), with the day's sign-in, claims, box time, bubbles
    and check-ins."""
    user = STATE["users"].get(p.get("uid", ""))
    if user is not None and "task" not in user:
        user["task"] = {"signed": [], "claimed": [], "sign_red": [], "bubbles": [], "box_at": 0,
                        "check_in": []}
    return user


def today():
    return time.strftime("%Y-%m-%d")


def sign_today_index(task):
    """The sign-in day (0-6) that today is: the next one, or the last signed when signed today."""
    signed_today = today() in task["signed"]
    return (len(task["signed"]) - (1 if signed_today else 0)) % len(TASK["sign_coins"])


def sign_info(p):
    # v17/NewTask/getSign.json: the 7 sign-in days, today's, whether it is signed, and the user's
    # balances for the tab's head (red_packet: the money in 1/10000 yuan, as the app counts it).
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    task = user["task"]
    now = sign_today_index(task)
    signed = today() in task["signed"]
    days = [{"day": i + 1, "score": [coins], "status": 1 if i < now or (i == now and signed) else 0,
             "is_today": 1 if i == now else 0, "offset_day": i - now, "alert": {"task": TASK["sign_alert"]}}
            for i, coins in enumerate(TASK["sign_coins"])]
    return ok({"is_sign": 1 if signed else 0, "sign_day": len(task["signed"]),
               "sign_score": TASK["sign_coins"][(now + 1) % len(days) if signed else now], "reward_action": "sign", "sign": days,
               "user": {"score": user["coins"], "red_packet": user.get("cents", 0) * 100,
                        "isFirstExtract": not user.get("withdrawals")}})


def task_items(user):
    """The task group (item type 4): status 0 to do, 1 done and claimable, 2 claimed today. A task
    is done once today is in the user's list that done_when names (the sign-in's, the check-in's);
    the new task center's user gets a task's new_task_center action and done_when."""
    task = user["task"]
    items = []
    for t in TASK["tasks"]:
        if user.get("new_red_packet_system"):
            t = dict(t, **t.get("new_task_center", {}))
        done = today() in task.get(t["done_when"], [])
        claimed = (today(), t["reward_action"]) in [tuple(c) for c in task["claimed"]]
        status = 2 if claimed else 1 if done else 0
        items.append({"item_type": 4, "title": t["title"], "desc": t["desc"], "score": t["score"],
                      "but": ["", "领取", "已完成"][status] or t["but"], "status": status,
                      "action": t["action"], "jumpType": "0", "reward_action": t["reward_action"]})
    done = sum(1 for c in task["claimed"] if c[0] == today() and c[1] in [t["reward_action"] for t in TASK["tasks"]])
    boxes = [{"task_num": b["task_num"], "score": b["score"], "reward_action": b["reward_action"],
              "status": 2 if [today(), b["reward_action"]] in task["claimed"] else 1 if done >= b["task_num"] else 0}
             for b in TASK["task_boxes"]]
    left = max(0, int(task["box_at"] - time.time()))
    timed = {"title": "随机", "sub_title": str(left) if left else "定时宝箱", "status": 2 if left else 0}
    ahead = [b for b in TASK["task_boxes"] if b["task_num"] > done]
    return [{"item_type": 4, "title": "每日任务", "item_data": items, "other_data": [timed] + boxes,
             "complete_num": done, "more_task_num": ahead[0]["task_num"] - done if ahead else 0,
             "available_score": ahead[0]["coins"] if ahead else 0}]


def task_list(p):
    # v17/NewTask/getTaskList.json: the old task center's task group (its boxes open as today's
    # claimed tasks reach their counts) and the week's coin double, of the coins earned today.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    day = user.get("earned", {}).get(today(), 0)
    promotion = {"coinDouble": user["task"].get("week_double", False), "total_score": day,
                 "speed": time.localtime().tm_wday + 1, "list": TASK["week_double"]["days"],
                 "day_score": day, "day_double_score": day * 2}
    return ok({"list": task_items(user) + [{"item_type": 8, "taskPromotion": promotion}]})


def join_week_double(p):
    # v17/NewTask/setJoinTaskPromotion.json: joins the week's coin double.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    user["task"]["week_double"] = True
    return ok(None)


def new_task_list(p):
    # v17/TaskScoreOptimize/getTaskList.json: the new task center's balances, bubbles and tasks.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    bubbles = [dict(b, status=2 if b["reward_action"] in user["task"]["bubbles"] else 1)
               for b in TASK["bubbles"]]
    return ok({"score_balance": str(user["coins"]), "cash_balance": balance_yuan(user),
               "bubbleList": bubbles, "list": task_items(user)})


def earn(user, coins):
    """Pays coins, counted among the day's coins earned (by day, for the week's coin double)."""
    user["coins"] += coins
    earned = user.setdefault("earned", {})
    earned[today()] = earned.get(today(), 0) + coins


def pay(user, coins, title, kind):
    """Pays coins; the reward's dialog offers to double them once through a reward video."""
    earn(user, coins)
    user["task"]["doubles"] = user["task"].get("doubles", 0) + 1
    double = "%s:%d:%d" % (kind, user["task"]["doubles"], coins)
    return ok({"title": title, "score": str(coins), "dialogType": kind,
               "total_score": user["coins"], "total_red": 0,
               "button": {"title": "看视频翻倍", "isRewardVideoButton": True,
                          "reward_action": "double_reward", "send_reward_action": double},
               "youthMediaConfig": TASK["double_media"]})


def get_reward(p):
    # v5/CommonReward/toGetReward.json: the sign-in (once a day), a finished task's claim (once a
    # day; the old task center names the task in param, the new one as the action), a bubble
    # (once) and a reward's double (once); param carries the reward request as JSON or as it is.
    # The other parts' rewards go to their own calls (REWARD_ACTIONS).
    if p.get("action") in REWARD_ACTIONS:
        return REWARD_ACTIONS[p["action"]](p)
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    task, action = user["task"], p.get("action") or ""
    try:
        param = json.loads(p.get("param") or "").get("reward_action")
    except (ValueError, AttributeError):
        param = p.get("param")
    if action == "double_reward":
        # A reward's double, after its video: the same coins again, once.
        if param in task.setdefault("doubled", []):
            return fail(200013, "奖励已领取")
        task["doubled"].append(param)
        earn(user, int(param.rsplit(":", 1)[1]))
        return ok({"title": "翻倍成功", "score": param.rsplit(":", 1)[1], "total_score": user["coins"]})
    if action == "sign_reward_action":
        if today() in task["signed"]:
            return fail(200011, "今日已签到")
        task["signed"].append(today())
        return pay(user, TASK["sign_coins"][sign_today_index(task)], "签到成功", "sign")
    if action == "task_reward_action" or any(t["reward_action"] == action for t in TASK["tasks"]):
        param = param if action == "task_reward_action" else action
        group = task_items(user)[0]
        t = next((t for t in TASK["tasks"] + TASK["task_boxes"] if t["reward_action"] == param), None)
        status = next((i["status"] for i in group["item_data"] + group["other_data"][1:]
                       if i["reward_action"] == param), 0)
        if t is None or status == 0:
            return fail(200012, "任务还未完成")
        if status == 2:
            return fail(200013, "奖励已领取")
        task["claimed"].append([today(), param])
        return pay(user, t["coins"], t.get("title", "每日宝箱"), "task")
    b = next((b for b in TASK["bubbles"] if b["reward_action"] == action), None)
    if b is not None:
        if action in task["bubbles"]:
            return fail(200013, "奖励已领取")
        task["bubbles"].append(action)
        return pay(user, b["coins"], b["title"], "bubble")
    return fail(404, "no such reward: " + action)


def sign_red(p):
    # v17/NewTask/getSignRed.json: the sign-in red packet, once on a signed day.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    task = user["task"]
    if today() not in task["signed"] or today() in task["sign_red"]:
        return fail(200013, "奖励已领取" if today() in task["sign_red"] else "今日还未签到")
    task["sign_red"].append(today())
    return pay(user, TASK["sign_red_coins"], "签到红包", "sign_red")


def box_info(p):
    # v17/SmallVideo/getTreasureBox.json: the box (status 1 shown) and the seconds until it opens.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    return ok({"status": 1, "count_down": max(0, int(user["task"]["box_at"] - time.time())),
               "reduce_second": 0})


def open_box(p):
    # v17/SmallVideo/openTreasureBox.json: pays when the box is due, then sets its next time.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    if time.time() < user["task"]["box_at"]:
        return fail(200014, "宝箱还未到开启时间")
    user["task"]["box_at"] = time.time() + TASK["box"]["interval_seconds"]
    return pay(user, TASK["box"]["coins"], "宝箱奖励", "box")


def ecpm_task(p):
    # v18/task/dialog.json: the task center's high-ECPM withdraw task, offered on the day's first
    # call (is_show 1), naming the user's balance.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    if user["task"].get("ecpm_day") == today():
        return ok({"is_show": 0})
    user["task"]["ecpm_day"] = today()
    conf = TASK["ecpm_task"]
    return ok(dict(conf, is_show=1, desc=conf["desc"] % balance_yuan(user)))


def exchange(p):
    # v17/TaskScoreOptimize/exchange.json: the coins to cash in the user's balance, whole cents
    # (the coins short of a cent stay); too few coins are refused (status 1).
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    rule = TASK["exchange"]
    if user["coins"] < rule["min_coins"]:
        return ok({"status": 1, "message": "金币不足%d，暂不能兑换" % rule["min_coins"]})
    cents = user["coins"] * 100 // rule["coins_per_yuan"]
    user["coins"] -= cents * rule["coins_per_yuan"] // 100
    pay_cash(user, cents)
    return ok({"status": 0, "red": balance_yuan(user), "score": str(user["coins"])})


def check_in_week(p):
    # v17/TaskScoreOptimize/getSign.json: the check-in week, today marked, and whether it is signed.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    done = user["task"]["check_in"]
    now = (len(done) - (1 if today() in done else 0)) % len(TASK["check_in_cash"])
    days = [{"show_reward": cash, "status": 1 if i < len(done) else 0,
             "is_today": 1 if i == now else 2 if i == now + 1 else 0}
            for i, cash in enumerate(TASK["check_in_cash"])]
    return ok({"is_sign": 1 if today() in done else 0, "max_reward": max(TASK["check_in_cash"]),
               "sign": days, "need_show_reward_video": 0, "dismis_show_browse_10_red_dialog": 1})


def check_in(p):
    # v17/TaskScoreOptimize/sign.json: checks in once a day and pays that day's cash into the
    # user's balance.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    done = user["task"]["check_in"]
    if today() in done:
        return fail(200011, "今日已签到")
    cash = TASK["check_in_cash"][len(done) % len(TASK["check_in_cash"])]
    done.append(today())
    pay_cash(user, round(float(cash) * 100))
    return ok({"score": cash})


def daily_withdraw(p):
    """The caller's daily withdraw float for today (DATA daily_withdraw): the short videos counted
    toward the draw (status 1), the draw once totalNum are (2), then the prize drawn (3)."""
    user = caller(p)
    state = user.get("daily_withdraw")
    if state is None or state["day"] != today():
        state = user["daily_withdraw"] = {"day": today(), "videos": [], "prize": None}
    conf = DATA["daily_withdraw"]
    window = dict(conf["window"])
    prize, done = state["prize"], len(state["videos"])
    status = 3 if prize else 2 if done >= window["totalNum"] else 1
    window.update(status=status, completeNum=min(done, window["totalNum"]), tips=conf["status_tips"][str(status)])
    if prize:
        window.update(luckType=prize["luck_type"], withDrawType=prize["withDrawType"], withScore=prize["score"])
    return user, state, {"window": window, "luckDisk": conf["luckDisk"]}


def count_small_video(p):
    # V17/CashRed/countSmallVideo.json: a short video watched counts once toward the daily draw.
    _, state, _ = daily_withdraw(p)
    if p.get("video_id") not in state["videos"]:
        state["videos"].append(p.get("video_id"))
    return ok(daily_withdraw(p)[2])


def luck_draw(p):
    # V17/CashRed/sendSmallVideoRewardAction.json with the disk's reward_action: draws a prize once
    # the day's videos are watched and pays it (yuan) to the balance; one draw a day.
    user, state, conf = daily_withdraw(p)
    if p.get("reward_action") != conf["luckDisk"]["reward_action"] or conf["window"]["status"] != 2:
        return fail(ERROR_CLAIMED, "今天不能再抽了")
    state["prize"] = random.choice(conf["luckDisk"]["list"])
    pay_cash(user, round(float(state["prize"]["score"]) * 100))
    return ok(daily_withdraw(p)[2])

def read_schedule_tasks(p):
    """The caller, today's reading seconds and the reading tasks: status "1" claimed today, "2"
    reached, "3" not yet."""
    user = caller(p)
    seconds = user.get("read_seconds", {}).get(today(), 0)
    claimed = user.setdefault("read_claimed", [])
    tasks = [dict(t, status="1" if [today(), t["reward_type"]] in claimed else "2" if seconds >= t["duration"] else "3")
             for t in DATA["read_schedule"]["tasks"]]
    return user, seconds, tasks


def read_today(p):
    # v17/Ad/getReadToday.json: the reading progress center.
    _, seconds, tasks = read_schedule_tasks(p)
    return ok({"read_time": seconds, "score": str(sum(int(t["score"]) for t in tasks)), "task": tasks,
               "huodong": [], "desc": DATA["read_schedule"]["desc"]})


def read_task_reward(p):
    # v17/Ad/getReward.json: pays a reached reading task (reward_type) once a day.
    user, _, tasks = read_schedule_tasks(p)
    task = next((t for t in tasks if t["reward_type"] == p.get("reward_type")), None)
    if task is None or task["status"] != "2":
        return fail(ERROR_CLAIMED, "还不能领取")
    user["read_claimed"].append([today(), task["reward_type"]])
    earn(user, int(task["score"]))
    return ok({"img_two_ad": {"rewardTitle": "+%s金币" % task["score"], "rewardWhy": task["name"]}})
# --- User center (mine tab, profile, favorites) ---
def unread_counts():
    # MessageReadBean: the unread counts left, of the user's messages and of the notices.
    unread = lambda kind: sum(not m["isRead"] for m in STATE["messages"][kind])
    return {"unread_message": unread("reply"), "unread_notice": unread("system"), "unread_reply": 0}


def user_center(p):
    # v18/user/center.json: the mine tab's entries.
    return ok(DATA["user_center"]["entries"])


def my_tab_data(p):
    # v15/user/userdata.json: the balances on the mine tab's head, the withdraw page's red and mini.
    return ok({"cash_balance": balance_yuan(caller(p)), "mini_cash": "0.00"})


def update_profile(p):
    # v3/user/update/put.json: the fields given change; the answer is the whole (logged-in) user.
    user = caller(p)
    profile = user.setdefault("profile", {"uid": user["uid"], "nickname": "user" + user["uid"],
                                          "wx_status": 1, "birthday": -1, "gender_new": 0})
    for field in ("nickname", "desc", "area"):
        if field in p:
            profile[field] = p[field]
    if "sex" in p:
        profile["gender_new"] = int(p["sex"])
    if "birthday" in p:
        profile["birthday"] = int(time.mktime(time.strptime(p["birthday"], "%Y-%m-%d")) * 1000)
    return ok(profile)


def upload_avatar(p):
    # v3/user/upload/photo.json (multipart): the new avatar, kept and served as the feedback images
    # are; the answer is the whole user.
    if not p.get("file"):
        return fail(200006, "no image")
    STATE["images"].append(p["file"])
    profile = update_profile({"uid": p["uid"]})["items"]
    profile["avatar"] = "%s/v1/index/feedback/image/%d" % (p["host"], len(STATE["images"]) - 1)
    return ok(profile)


def my_collection(p):
    # v3/user/collect/get.json: what the user collected, a page at a time (less what the
    # article calls took back).
    kept = [a for a in DATA["user_center"]["collections"]
            if STATE.get("articles", {}).get(a["id"], {}).get("collect") != 0]
    return page_of(kept, p)
# --- Short video and timed rewards (the short-video circle's reward, the home title reward) ---
ERROR_NO_REWARD = 200010    # a reward asked for that is not (yet) there


def timer_reward_open(p):
    # v5/Timer/getRewardType.json: a full circle opens its reward (DATA timer_reward), kept on the
    # user until taken.
    user = caller(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    user["timer_reward"] = dict(DATA["timer_reward"], type=int(p.get("type") or 1))
    return ok({"timer_reward": user["timer_reward"]})


def timer_reward_take(p):
    # v5/Timer/getReward.json: the opened reward's coins go to the user, once.
    user = caller(p)
    reward = user and user.pop("timer_reward", None)
    if reward is None:
        return fail(ERROR_NO_REWARD, "no reward opened")
    earn(user, int(reward["score"]))
    user["circles"] = user.get("circles", 0) + 1
    return ok(dict(reward, completeCount=user["circles"], completeTotal=DATA["timer_reward_total"]))


def golden_egg_circle(p):
    # v5/article/getSmallVidoeGoldenEgg.json: the floating egg circle's full turn lays an egg,
    # which the user then opens (getRewardType.json).
    return ok({}) if caller(p) else fail(ERROR_NO_USER, "user not registered")


def title_reward_ready_in(user):
    """Seconds until the home title reward is ready; its count starts at the user's first ask."""
    user.setdefault("title_ready", time.time() + DATA["title_reward"]["seconds"])
    return max(0, round(user["title_ready"] - time.time()))


def title_reward_state(p):
    # v17/Article/getRightCorner.json: the home title icon, counting down (isCountTime, last_sec)
    # until its reward is ready (isCountTimeReward: the drama title pays it after an ad video).
    user = caller(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    left = title_reward_ready_in(user)
    reward = DATA["title_reward"]
    return ok({"title": reward["action"], "reward_action": reward["action"], "isCountTime": left > 0,
               "isCountTimeReward": left == 0, "last_sec": left, "youth_media_config": reward["media"]})


def title_reward_take(p):
    # toGetReward.json, action home_title_reward: pays when the count is done and starts the next.
    user = caller(p)
    if user is None or title_reward_ready_in(user) > 0:
        return fail(ERROR_NO_REWARD, "奖励计时中，下个整点再来")
    earn(user, DATA["title_reward"]["score"])
    user["title_ready"] = time.time() + DATA["title_reward"]["seconds"]
    return ok({"score": str(DATA["title_reward"]["score"])})


def home_timer_reward(p):
    # v18/task/homeTimer.json: a full home reward circle pays its coins; is_complete once today's
    # circles (DATA home_timer) are all paid.
    user = caller(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    timer = DATA["home_timer"]
    user["home_circles"] = user.get("home_circles", 0) + 1
    earn(user, timer["score"])
    return ok({"score": str(timer["score"]), "is_complete": int(user["home_circles"] >= timer["total"])})


def icon_bonus(p):
    # v5/Article/iconBonus.json: the WeChat withdraw icon. init "1" reads it; otherwise one of the
    # user's cash payouts (DATA icon_bonus, yuan) is paid into the balance while any are left; max
    # "1" once none are.
    user = caller(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    red = DATA["icon_bonus"]["red"]
    left = user.setdefault("icon_left", DATA["icon_bonus"]["count"])
    paid = {}
    if p.get("init") != "1" and left > 0:
        user["icon_left"] = left = left - 1
        pay_cash(user, round(float(red) * 100))
        paid = {"red": red}
    return ok(dict(paid, total_red=balance_yuan(user), total_score=str(user["coins"]),
                   next_red=red, left_num=str(left), max="1" if left == 0 else "0"))


def bonus_complete(p):
    # v5/Article/bonusComplete.json: a full turn of the new-user task circle pays one cash payout
    # (DATA icon_bonus red, yuan) into the user's balance; num counts the turns paid.
    user = caller(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    red = DATA["icon_bonus"]["red"]
    pay_cash(user, round(float(red) * 100))
    user["bonus_turns"] = user.get("bonus_turns", 0) + 1
    return ok({"red": red, "total_red": balance_yuan(user), "num": str(user["bonus_turns"])})


# The rewards of the common reward call (v5/CommonReward/toGetReward.json, get_reward) that
# other parts pay, by their action.
REWARD_ACTIONS = {DATA["title_reward"]["action"]: title_reward_take}


# --- Earn screens (browse pages, download/trial tasks, promotions) ---
def browse_task_list(p):
    # v5/Nameless/getAwardBrowseTaskList.json: the pages a browse ad asks the user to read.
    conf = DATA["browse_tasks"]
    tasks = [dict(t, url=p["host"] + "/browse/page.html?id=" + t["id"]) for t in conf["list"]]
    return ok({"totalMoney": conf["totalMoney"], "totalTime": conf["totalTime"], "list": tasks})


def browse_state(p):
    return caller(p).setdefault("browse", {}).get(p.get("task_id", ""))


def browse_start(p):
    # v5/nameless/adlickstart.json: starts a page of the browse list; answers its rule.
    if not any(t["id"] == p.get("task_id") for t in DATA["browse_tasks"]["list"]):
        return fail(404, "no such task")
    caller(p).setdefault("browse", {}).setdefault(p["task_id"], {"clicks": 0, "paid": False})
    return ok(DATA["browse_tasks"]["detail"])


def browse_click(p):
    # v5/nameless/bannerstatus.json: a red packet tapped on a started page.
    state = browse_state(p)
    if state is None:
        return fail(404, "task not started")
    state["clicks"] += int(p.get("page_click", 0))
    return ok({})


def pay_browse(p, state, clicks, taps, score):
    # Pays a started browse page or round once, with its red packet taps (as many as taps allows).
    if state is None or state["paid"]:
        return fail(ERROR_CLAIMED, "not started or already paid")
    state["paid"] = True
    extra = min(clicks, taps["taskAllowClickCount"]) * taps["taskClickRewardAmount"]
    earn(caller(p), score + extra)
    return ok({"score": score, "extraScore": extra})


def browse_end(p):
    # v5/nameless/adlickend.json: pays a started page once, with the red packet taps it heard.
    state = browse_state(p)
    return pay_browse(p, state, (state or {}).get("clicks", 0), DATA["browse_tasks"]["detail"],
                      DATA["browse_tasks"]["score"])


def browse_page(p):
    pages = DATA["browse_tasks"]["list"] + DATA["article_details"]
    task = next((t for t in pages if t["id"] == p.get("id")), {"title": ""})
    return "<html><body><h1>%s</h1></body></html>" % task["title"]


def browse_native_list(p):
    # v18/feed/getLists.json: starts a native browse round, its articles each opening a browse page.
    conf = {k: v for k, v in DATA["browse_native"].items() if k not in ("_comment", "score")}
    caller(p)["browse_native"] = {"paid": False}
    conf["articleList"] = [dict(a, share_url=p["host"] + "/browse/page.html?id=" + a["id"])
                           for a in DATA["article_details"]]
    return ok(conf)


def browse_native_end(p):
    # v18/feed/adlickend.json: pays a started round once, with the red packet taps it reports.
    conf = DATA["browse_native"]
    return pay_browse(p, caller(p).get("browse_native"), int(p.get("task_click_num", 0)), conf, conf["score"])
# --- Author pages and follow lists ---
def author_articles(media_id):
    """The feed's articles of one author, each once."""
    found = {}
    for items in DATA["articles"].values():
        for a in items:
            if a.get("account_id") == media_id:
                found.setdefault(a["id"], a)
    return list(found.values())


def author_fans(media_id, p):
    return DATA["authors"][media_id]["fans"] + (media_id in follows_of(p))


def author_home(p):
    # V17/Article/getMyHomePage.json: an author's head; isFollow and the fans count the caller's follow.
    media_id = p.get("media_id")
    author = DATA["authors"].get(media_id)
    if author is None:
        return fail(200404, "no such author")
    return ok({"name": author["name"], "avatar": "", "desc": author["desc"], "isFollow": media_id in follows_of(p),
               "articleNum": str(len(author_articles(media_id))), "fansNum": str(author_fans(media_id, p)),
               "followNum": str(len(author["follows"]))})


def page_slice(items, p):
    """Page p of items (from 1); past the last page it is empty, which ends the list."""
    page = int(p.get("page") or 1)
    return ok(items[(page - 1) * PAGE_SIZE:page * PAGE_SIZE])


def author_feed(p):
    # V17/Article/getHomePageList.json: the author's posts, a page at a time; article_type 1 the
    # articles, 2 the videos, else all.
    kind = p.get("article_type")
    return page_slice([a for a in author_articles(p.get("media_id"))
                       if kind not in ("1", "2") or bool(a.get("isVideo")) == (kind == "2")], p)


def author_follows(p):
    # V17/Article/getFollowList.json: whom the author follows, as the caller sees them; type 2
    # (the caller's own list) whom the caller follows.
    ids = follows_of(p) if p.get("type") == "2" else DATA["authors"].get(p.get("media_id"), {}).get("follows", [])
    return page_slice([{"id": i, "name": DATA["authors"][i]["name"], "avatar": "", "fansNum": author_fans(i, p),
                        "fansNumText": "%d粉丝" % author_fans(i, p), "isFollowed": i in follows_of(p)}
                       for i in ids], p)


# --- Sentence share (card backgrounds) ---
def solid_png(rgb, width=8, height=8):
    """A picture of one colour (RRGGBB), small by default, as a data URL."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = b"".join(b"\0" + bytes.fromhex(rgb) * width for _ in range(height))
    png = (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
           + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))
    return "data:image/png;base64," + base64.b64encode(png).decode()


def gold_images(p):
    # V17/Judu/getGoldImage.json: the card backgrounds to pick from, one colour each.
    return ok([{"url": solid_png(rgb)} for rgb in DATA["sentence_images"]])
# --- Ad server (the ad SDK's own calls, MobMediaApiService: the position config) ---
def mob_position_config(p):
    # v1/qm/ad/list: a position's group and policy ids. The SDK's owner requests come as JSON
    # (OwnerRequestInterceptor): the position as imp_id, the app's token in the x-req-token header.
    conf = DATA["mob_server"]
    position = conf["positions"].get(str(p.get("imp_id", "")))
    if p.get("x-req-token") != conf["app_token"] or position is None:
        return {"code": 404, "message": "no such position", "data": None}
    return {"code": 0, "message": "", "data": dict(position, imp_id=p["imp_id"])}


# --- Douyin shop, assist tasks, quit ad ---
def dy_shop_state(p):
    # The user's shop tasks of today: which are claimed and whether the browse time was met.
    user = caller(p)
    if user.get("dy_shop", {}).get("day") != today():
        user["dy_shop"] = {"day": today(), "browsed": False, "claimed": []}
    return user, user["dy_shop"]


def dy_shop_status(state, i):
    # 0 not met, 1 claimable, 2 claimed; the sign packet is met at once, the browse one after the
    # shop's float counted its time; the stand-in has no orders, so the order task is never met.
    if DATA["dy_shop"]["tasks"][i]["rewardAction"] in state["claimed"]:
        return 2
    return int(i == 0 or (i == 1 and state["browsed"]))


def dy_shop_data(p):
    # v18/DyShop/getData.json: the coins, the shop's ad position and its three tasks.
    user, state = dy_shop_state(p)
    tasks = [dict(t, status=dy_shop_status(state, i), titleNum=int(dy_shop_status(state, i) > 0), titleTotal=1)
             for i, t in enumerate(DATA["dy_shop"]["tasks"])]
    return ok({"score": user["coins"], "positionId": DATA["dy_shop"]["position_id"], "list": tasks})


def dy_shop_time(p):
    # v18/DyShop/shopTime.json: the shop was browsed for the browse task's time.
    dy_shop_state(p)[1]["browsed"] = True
    return ok({})


def dy_shop_take(p):
    # A shop task's reward (toGetReward.json with its reward_action): paid once a day, when met.
    user, state = dy_shop_state(p)
    i = next(i for i, t in enumerate(DATA["dy_shop"]["tasks"]) if t["rewardAction"] == p["action"])
    if dy_shop_status(state, i) != 1:
        return fail(ERROR_CLAIMED, "not met or already claimed")
    state["claimed"].append(p["action"])
    coins = DATA["dy_shop"]["tasks"][i]["score"]
    earn(user, coins)
    return ok({"score": str(coins), "total_score": user["coins"]})


REWARD_ACTIONS.update({t["rewardAction"]: dy_shop_take for t in DATA["dy_shop"]["tasks"]})


def assist_user(p):
    # The ad SDK's calls name the app's user as user_id.
    return caller({"uid": p.get("user_id", "")})


def assist_tasks(p):
    # v1/ade/task/list (ad server): the assist tasks the user has not completed; their links
    # (paths) point at this stand-in.
    done = assist_user(p).setdefault("assist_done", [])
    at = lambda v: p["host"] + v if isinstance(v, str) and v.startswith("/") else v
    return {"code": 0, "message": "", "data": [{k: at(v) for k, v in t.items()}
                                               for t in DATA["mob_server"]["assist_tasks"] if t["slotId"] not in done]}


def assist_metric(p):
    # v1/ade/metric (ad server): what the user did with a task; a completed one is offered no more.
    if p.get("action") == "complete":
        assist_user(p).setdefault("assist_done", []).append(p.get("slot_id"))
    return {"code": 0, "message": "", "data": None}


CVR = DATA["media_config"]["promote_cvr_config"][0]


def cvr_take(p):
    # toGetReward.json with a conversion promotion's reward action (download or trial task): its
    # coins, once per task (the ad slot in param).
    user = caller(p)
    slot = json.loads(p.get("param") or "{}").get("media_slot_id")
    if not slot or slot in user.setdefault("cvr_paid", []):
        return fail(ERROR_CLAIMED, "奖励已领取")
    user["cvr_paid"].append(slot)
    coins = CVR["promotionDownloadAwardAmount" if p["action"] == CVR["promotionDownloadRewardAction"]
                else "promotionTrialAwardAmount"]
    earn(user, coins)
    return ok({"score": str(coins), "total_score": user["coins"]})


REWARD_ACTIONS.update({CVR["promotionDownloadRewardAction"]: cvr_take, CVR["promotionTrialRewardAction"]: cvr_take})


# --- GroMore custom loaders (the WQ read task and the browse tasks as reward videos) ---
def wq_read_adn(p):
    # v18/Task/WuqiongWechatReadUrl.json: the WQ read task a custom reward video slot bids with;
    # need_url 1 (the task's own page asks) also gives the page to read.
    url = p["host"] + "/browse/page.html?id=a1" if p.get("need_url") == "1" else ""
    return ok(dict(DATA["custom_loaders"]["wq_read"], user_status=1, url=url))


def browse_reward_view(p):
    # v18/feed/rewardView.json: the browse tasks a custom reward video slot (rid) wraps, and its bid.
    tasks = browse_task_list(p)["items"]
    return ok({"browseConfig": dict(tasks, ecpm=DATA["custom_loaders"]["kkz_ecpm"])})


# --- Market (integral wall: download/trial and browse tasks, v17/IntegralWall) ---
def market_state(p):
    # The caller's market tasks: task id -> 0 open, 1 tried (claimable), 2 reward claimed.
    return caller(p).setdefault("market", {})


def market_task(p, key="market_task"):
    # The task a report names (its JSON in market_task, or its id), from DATA market.
    try:
        task_id = json.loads(p.get(key, "")).get("taskId") if key == "market_task" else p.get(key)
    except ValueError:
        return None
    return next((t for t in DATA["market"]["tasks"] if t["taskId"] == task_id), None)


def market_index(p):
    # v17/IntegralWall/index.json: the user's coins and the tasks, each with its state.
    conf, state = DATA["market"], market_state(p)
    tasks = [dict(t, taskCompleteStatus=state.get(t["taskId"], 0),
                  **{k: p["host"] + t[k] for k in ("appDownloadUrl", "taskBrowseLandingPage") if k in t})
             for t in conf["tasks"]]
    return ok({"score": caller(p)["coins"], "tasks": tasks, "taskTimeout": conf["task_timeout"],
               "trialCompatibleInterval": conf["trial_compatible_interval"]})


def market_report(p):
    # postExposure/postClick/postDownload: a task shown, tapped or its app installed.
    if market_task(p) is None:
        return fail(404, "no such task")
    return ok(True)


def market_complete(p):
    # postComplete (a task tried for its time) and postBrowse (a page browsed, by id): claimable.
    task = market_task(p) or market_task(p, "id")
    if task is None:
        return fail(404, "no such task")
    state = market_state(p)
    state[task["taskId"]] = state.get(task["taskId"]) or 1
    return ok(True) if "market_task" in p else ok({})


def market_award(p):
    # postReceiveAward.json: pays a tried task's coins once; answers the user's coins.
    task, state = market_task(p), market_state(p)
    if task is None or state.get(task["taskId"]) != 1:
        return fail(ERROR_CLAIMED, "not tried or already claimed")
    state[task["taskId"]] = 2
    earn(caller(p), task["taskTrialAwardAmount"])
    return ok({"score": caller(p)["coins"]})


# --- Home popup, topic card, human check, task center type ---
def user_login(p):
    # v17/User/userLogin.json: the task center the calling user gets (new_red_packet_system 1 the
    # new one), as user_info answers it.
    return ok({"new_red_packet_system": user_info(caller(p))["new_red_packet_system"]})


def home_popups(p):
    # v6/popup/get2.json: the popups (home_popups, the image a colour sent as a 300x400 picture)
    # that the user has not tapped.
    tapped = caller(p).setdefault("popups_tapped", [])
    return ok([dict(pop, image=solid_png(pop["image"], 300, 400))
               for pop in DATA["home_popups"] if pop["id"] not in tapped])


def popup_count(p):
    # v6/popup/popupBannerCount.json: a popup shown, tapped or closed; a tapped one is not offered
    # again.
    if p.get("onClick") == "1":
        caller(p).setdefault("popups_tapped", []).append(p.get("id"))
    return ok(None)


def float_topic(p):
    # V17/topic/floatTopic.json: the recommend feed's topic (feed_topics) not yet floated over the
    # user's feed, once; none left is an empty article.
    floated = caller(p).setdefault("topics_floated", [])
    topic = next((t for t in DATA["feed_topics"].get("0", []) if t["id"] not in floated), None)
    if topic is None:
        return ok({})
    floated.append(topic["id"])
    return ok(topic)


def human_check(p):
    # v15/config/machine.json: checkType 1 (the verify dialog) for a user marked for a check
    # (human_check of accounts), asked once; 0 (none) for the rest.
    return ok({"checkType": caller(p).pop("human_check", 0)})


# --- The notification reward, articles by signature ---
def notice_reward(p):
    # v18/notice/config.json: the reward for turning notifications on (notice_reward_coins), paid
    # once, with its message.
    user = caller(p)
    if user.get("notice_rewarded"):
        return fail(ERROR_CLAIMED, "奖励已领取")
    user["notice_rewarded"] = True
    earn(user, DATA["notice_reward_coins"])
    return dict(ok(None), message="通知已开启，奖励%d金币" % DATA["notice_reward_coins"])


def push_content_info(p):
    # v5/article/pushContentInfo.json: the feed's article that a link's signature names.
    article = feed_article("signature", p.get("signature"))
    return ok(article) if article else fail(200404, "article not found")


ROUTES = {
    "/v3/user/log/config.json": register_user,
    "/v15/config/did.json": generate_did,
    "/v6/count/start.json": count_start,
    "/v6/system/init.json": lambda p: ok({}),
    "/v6/count/active.json": lambda p: {"success": "true"},
    "/v15/config/style.json": lambda p: ok(DATA["config"]["style"]),
    "/v15/config/info.json": lambda p: ok(DATA["config"]["info"]),
    "/v15/config/adconfig.json": lambda p: ok(DATA["config"]["ad"]),
    "/v6/message/system.json": message_list("system"),
    "/v6/message/notice.json": message_list("reply"),
    "/v6/user/notice/read.json": mark_read("system"),
    "/v6/user/notification/read.json": mark_read("reply"),
    "/v6/user/message/read.json": mark_all_read,
    "/v6/user/notification/clear.json": clear_messages,
    "/v2/user/exchange/lists.json": exchange_records,
    "/v1/index/feedback/get.json": get_feedback,
    "/v1/index/feedback/put.json": put_feedback,
    # --- Login, bound phone and WeChat, withdrawal ---
    "/v3/user/check/mobile.json": check_mobile,
    "/v3/user/mobile/login.json": login_by_phone,
    "/v3/user/auth/login.json": third_login,
    "/v5/wechat/binding5.json": bind_wechat,
    "/v6/clear/newuser.json": clear_new_user,
    "/v3/user/logout/put.json": logout,
    "/v3/user/userinfo.json": user_info_route,
    "/v3/user/sms_send.json": send_sms,
    "/v6/user/mobile/register/new.json": bind_mobile,
    "/v17/UserRed/getBonusPaymentList.json": payment_list_new,
    "/v17/UserRed/bonusWithdraw.json": withdraw_new,
    "/v17/UserRed/getMiniBalance.json": withdraw_records,
    "/V17/UserRed/getNewUserRedPaymendList.json": red_packet_page,
    "/V17/UserRed/withDraw.json": red_packet_withdraw,
    "/v17/User/userGuideConf.json": guide_config,
    "/v17/User/quitNotice.json": quit_notice,
    # --- Ads (media config, reward video shows, the watch-ad red packets, the reading rounds) ---
    "/v15/config/media_config.json": media_config,
    "/v15/config/scene_config.json": scene_config,
    "/V5/Ads/col.json": reward_video_show,
    "/v18/red/getWatchAdData.json": watch_ad_data,
    "/v18/red/sendWatchAdReward.json": watch_ad_reward,
    "/v18/Task/wechatRead.json": wechat_read,
    "/v18/Task/wechatReadPage.json": wechat_read_page,
    # --- App start and home shell (update check) ---
    "/V17/Menu/appUpdate.json": app_update,
    "/V17/Menu/appLatestVersion.json": lambda p: ok(release_of(p)),
    "/stand-in/release.json": publish_release,
    "/stand-in/app.apk": release_package,
    # --- Home feed (channels, article lists, dislike, search) ---
    "/v3/user/getinfo.json": lambda p: ok(DATA["channels"]),
    "/v15/config/content.json": lambda p: ok(DATA["content_config"]),
    "/v16/api/content/article/lists": article_lists,
    "/v6/article/top2.json": lambda p: ok(DATA["top_articles"]),
    "/V3/Search/articleV2.json": search_v2,
    "/V17/Article/getFollowMediaList.json": follow_users,
    "/V17/Article/getFollowArticleList.json": follow_articles,
    "/v15/Article/hot_lists.json": hot_lists,
    "/v3/search/suggest.json": lambda p: ok(DATA["hot_search"]),
    # --- Article detail (body, config, related, comments, collect, follow, reading reward, share) ---
    "/v16/api/content/article/template": article_template,
    "/v16/api/content/article/index.html": lambda p: DATA["article_template"],
    "/v16/api/content/article/content": article_content,
    "/v5/article/info.json": article_info,
    "/v16/api/content/article/page": article_page,
    "/v17/Article/getAddtionalData.json": lambda p: ok({}),
    "/v16/api/content/article/related": article_related,
    "/v16/api/content/article/comment": article_comments,
    "/v2/comment/submit/put.json": post_comment,
    "/v2/comment/complete/get.json": comment_replies,
    "/v2/comment/lists/get.json": comment_list,
    "/v5/comment/like/put.json": praise_comment,
    "/V3/Comment/reportComment.json": report_comment,
    "/v5/article/favorite/put.json": favorite,
    "/V17/Article/setFollow.json": follow,
    "/v17/article/userReport.json": dislike,
    "/v5/article/digg/put.json": digg,
    "/v5/article/complete.json": read_reward,
    "/v6/article/share/put.json": article_share,
    "/v17/topic/info.json": topic_info,
    "/v17/topic/content.json": topic_content,
    # --- Task center, daily check-in and reward dialogs ---
    "/v17/NewTask/getSign.json": sign_info,
    "/v17/NewTask/getTaskList.json": task_list,
    "/v17/NewTask/getSignRed.json": sign_red,
    "/v17/NewTask/setJoinTaskPromotion.json": join_week_double,
    "/v17/TaskScoreOptimize/getTaskList.json": new_task_list,
    "/v17/TaskScoreOptimize/exchange.json": exchange,
    "/v17/TaskScoreOptimize/getSign.json": check_in_week,
    "/v17/TaskScoreOptimize/sign.json": check_in,
    "/v5/CommonReward/toGetReward.json": get_reward,
    "/v17/SmallVideo/getTreasureBox.json": box_info,
    "/v17/SmallVideo/openTreasureBox.json": open_box,
    "/v18/task/dialog.json": ecpm_task,
    # the browse red packet entry's config: no jump_params_ad, so it opens the default browse page
    "/V17/UserRed/getDialogConf.json": lambda p: ok({}),
    # --- User center (mine tab, profile, favorites) ---
    "/v18/user/center.json": user_center,
    "/v15/user/userdata.json": my_tab_data,
    "/v3/user/update/put.json": update_profile,
    "/v3/user/area.json": lambda p: DATA["user_center"]["areas"],
    "/v6/popup/popupBannerCount.json": popup_count,
    "/v3/user/collect/get.json": my_collection,
    "/v3/user/upload/photo.json": upload_avatar,
    "/v3/search/article.json": search_articles,
    # --- Short video and timed rewards (the short-video circle's reward, the home title reward) ---
    "/v5/Timer/getRewardType.json": timer_reward_open,
    "/v5/Timer/getReward.json": timer_reward_take,
    "/v5/Article/iconBonus.json": icon_bonus,
    "/v18/task/homeTimer.json": home_timer_reward,
    "/v5/article/getSmallVidoeGoldenEgg.json": golden_egg_circle,
    "/v5/Article/bonusComplete.json": bonus_complete,
    "/v17/Article/getRightCorner.json": title_reward_state,
    # --- Earn screens (browse pages, download/trial tasks, promotions) ---
    "/v5/Nameless/getAwardBrowseTaskList.json": browse_task_list,
    "/v5/nameless/adlickstart.json": browse_start,
    "/v5/nameless/bannerstatus.json": browse_click,
    "/v5/nameless/adlickend.json": browse_end,
    "/browse/page.html": browse_page,
    "/v18/feed/getLists.json": browse_native_list,
    "/v18/feed/adlickend.json": browse_native_end,
    # --- Author pages and follow lists ---
    "/V17/Article/getMyHomePage.json": author_home,
    "/V17/Article/getHomePageList.json": author_feed,
    "/V17/Article/getFollowList.json": author_follows,
    # --- Daily withdraw (the float's config, which the withdraw page's back reminder reads) ---
    "/V17/CashRed/getAlertFloat.json": lambda p: ok(daily_withdraw(p)[2]),
    "/V17/CashRed/countSmallVideo.json": count_small_video,
    "/V17/CashRed/sendSmallVideoRewardAction.json": luck_draw,
    # --- Reading progress center ---
    "/v17/Ad/getReadToday.json": read_today,
    "/v17/Ad/getReward.json": read_task_reward,
    # --- Sentence share (card backgrounds) ---
    "/V17/Judu/getGoldImage.json": gold_images,
    # --- Ad server (the ad SDK's own calls, MobMediaApiService: the position config) ---
    "/v1/qm/ad/list": mob_position_config,
    # --- Douyin shop, assist tasks, quit ad ---
    "/v18/DyShop/getData.json": dy_shop_data,
    "/v18/DyShop/shopTime.json": dy_shop_time,
    "/v1/ade/task/list": assist_tasks,
    "/v1/ade/metric": assist_metric,
    # --- GroMore custom loaders (the WQ read task and the browse tasks as reward videos) ---
    "/v18/Task/WuqiongWechatReadUrl.json": wq_read_adn,
    "/v18/feed/rewardView.json": browse_reward_view,
    # --- Market (integral wall: download/trial and browse tasks, v17/IntegralWall) ---
    "/v17/IntegralWall/index.json": market_index,
    "/v17/IntegralWall/postExposure.json": market_report,
    "/v17/IntegralWall/postClick.json": market_report,
    "/v17/IntegralWall/postDownload.json": market_report,
    "/v17/IntegralWall/postComplete.json": market_complete,
    "/v17/IntegralWall/postBrowse.json": market_complete,
    "/v17/IntegralWall/postReceiveAward.json": market_award,
    # --- Home popup, topic card, human check, task center type ---
    "/v17/User/userLogin.json": user_login,
    "/v6/popup/get2.json": home_popups,
    "/V17/topic/floatTopic.json": float_topic,
    "/v15/config/machine.json": human_check,
    # --- The notification reward, articles by signature ---
    "/v18/notice/config.json": notice_reward,
    "/v5/article/pushContentInfo.json": push_content_info,
}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_call(self):
        url = urlsplit(self.path)
        params = dict(parse_qsl(url.query))
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        if self.headers.get_content_type() == "multipart/form-data":
            form = BytesParser(policy=HTTP).parsebytes(
                b"Content-Type: " + self.headers["Content-Type"].encode() + b"\r\n\r\n" + body)
            for part in form.iter_parts():
                value = part.get_payload(decode=True) or b""
                params[part.get_param("name", header="content-disposition")] = (
                    value if part.get_filename() else value.decode("utf-8"))
        elif self.headers.get_content_type() == "application/json":
            params.update(json.loads(body))   # the ad SDK's owner requests
        elif body:
            params.update(parse_qsl(body.decode("utf-8")))
        params["host"] = "http://" + self.headers.get("Host", "")
        # Whose call it is: the app sends the signed-in user's uid as a header (YouthHeaderInterceptor).
        params.setdefault("uid", self.headers.get("uid", ""))
        params["x-req-token"] = self.headers.get("x-req-token", "")
        route = ROUTES.get(url.path)
        if url.path.startswith("/v1/index/feedback/image/"):
            return self.send_image(int(url.path.rsplit("/", 1)[1]))
        if route is None:
            status, reply = 404, fail(404, "no such call: " + url.path)
        else:
            with LOCK:
                status, reply = 200, route(params)
        # a page (str) goes as HTML, the rest as JSON
        page = isinstance(reply, str)
        body = (reply if page else json.dumps(reply, ensure_ascii=False)).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "text/html; charset=utf-8" if page else "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_image(self, index):
        with LOCK:
            image = STATE["images"][index]
        self.send_response(200)
        self.send_header("Content-Type", "image/png")
        self.send_header("Content-Length", str(len(image)))
        self.end_headers()
        self.wfile.write(image)

    do_GET = handle_call
    do_POST = handle_call

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.headers.get("app-name", "-"), fmt % args))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18090
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
