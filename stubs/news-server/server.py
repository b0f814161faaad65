#!/usr/bin/env python3
"""Stand-in of the news app's backend (cn.callerio.news, ApiService): answers the app's start-up
calls over plain HTTP on 127.0.0.1 and keeps its state (users, coins, read records, messages,
feedback) in memory while it runs. Later issues add the calls of the screens they bring in.

Start it: python3 stubs/news-server/server.py [port]   (default 18090; the app finds it through
the system property news.server.url, default http://127.0.0.1:18090)
Its starting data is data.json beside it. Replies use the app's envelope (BaseResponseModel):
{"success": true, "error_code": 0, "message": "", "items": ...}; a refused call has success false
and the error code and message the app shows.
"""
import hashlib
import json
import os
import random
import sys
import threading
import time
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
ERROR_NO_USER = 200002      # the call names a uid the server never registered
ERROR_NO_MORE = 200001      # a page past the last one
PAGE_SIZE = 5

with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)

LOCK = threading.Lock()
STATE = {
    "next_uid": DATA["first_uid"],
    "devices": {},          # device key (androidid or clientudid) -> uid
    "users": {},            # uid -> {"uid", "did", "coins", "started"}
    "reads": [],            # read records (added by the reading calls of later issues)
    "messages": {kind: [dict(m, isRead=False) for m in items] for kind, items in DATA["messages"].items()},
    "feedback": [],
    "images": [],           # feedback images as uploaded
}


def ok(items=None):
    return {"success": True, "error_code": 0, "message": "", "items": items}


def fail(code, message):
    return {"success": False, "error_code": code, "message": message, "items": None}


def register_device(key):
    """The uid of the device, registering a new user on its first call."""
    uid = STATE["devices"].get(key)
    if uid is None:
        uid = str(STATE["next_uid"])
        STATE["next_uid"] += 1
        STATE["devices"][key] = uid
        STATE["users"][uid] = {"uid": uid, "did": None, "coins": DATA["new_user_coins"], "started": 0}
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
    return ok(None)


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


# --- Login, bound phone and WeChat, withdrawal (issue 17) ---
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
    STATE["users"][uid] = dict({"uid": uid, "did": None, "coins": DATA["new_user_coins"], "started": 0}, **fields)
    return STATE["users"][uid]


def caller(p):
    return STATE["users"].get(p.get("uid"))


def user_by(key, value):
    return next((u for u in STATE["users"].values() if value and u.get(key) == value), None)


def user_info(user):
    # The UserInfo the app keeps (UserUtil.setUserInfo): phone_status / wx_status 1 mean logged in.
    return {"uid": user["uid"], "nickname": user.get("nickname") or "user" + user["uid"], "avatar": "",
            "score": str(user["coins"]), "money": "%.2f" % (user.get("cents", 0) / 100.0),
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


def third_login(p):
    # v3/user/auth/login.json: the WeChat auth code ("openid:nonce" from the WeChat app stand-in,
    # good once) names the WeChat account; its user logs in, or the calling device user gets the
    # account bound.
    code = p.get("code", "")
    if ":" not in code or code in STATE.setdefault("used_codes", set()):
        return fail(ERROR_REFUSED, "授权码无效")
    STATE["used_codes"].add(code)
    openid = code.split(":")[0]
    user = user_by("openid", openid) or caller(p) or new_account({})
    user.setdefault("openid", openid)
    return ok(user_info(user))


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


def load_accounts():
    for account in DATA["accounts"]:
        new_account(dict(account))


load_accounts()


ROUTES = {
    "/v3/user/log/config.json": register_user,
    "/v15/config/did.json": generate_did,
    "/v6/count/start.json": count_start,
    "/v6/system/init.json": lambda p: ok({}),
    "/v6/count/active.json": lambda p: {"success": "true"},
    "/v15/config/style.json": lambda p: ok(DATA["config"]["style"]),
    "/v15/config/info.json": lambda p: ok(DATA["config"]["info"]),
    "/v6/message/system.json": message_list("system"),
    "/v6/message/notice.json": message_list("reply"),
    "/v6/user/notice/read.json": mark_read("system"),
    "/v6/user/notification/read.json": mark_read("reply"),
    "/v6/user/message/read.json": mark_all_read,
    "/v6/user/notification/clear.json": clear_messages,
    "/v2/user/exchange/lists.json": exchange_records,
    "/v1/index/feedback/get.json": get_feedback,
    "/v1/index/feedback/put.json": put_feedback,
    # --- Login, bound phone and WeChat, withdrawal (issue 17) ---
    "/v3/user/check/mobile.json": check_mobile,
    "/v3/user/mobile/login.json": login_by_phone,
    "/v3/user/auth/login.json": third_login,
    "/v3/user/logout/put.json": logout,
    "/v3/user/userinfo.json": user_info_route,
    "/v3/user/sms_send.json": send_sms,
    "/v6/user/mobile/register/new.json": bind_mobile,
    "/v17/UserRed/getBonusPaymentList.json": payment_list_new,
    "/v17/UserRed/bonusWithdraw.json": withdraw_new,
    "/v17/UserRed/getMiniBalance.json": withdraw_records,
    "/V17/UserRed/getNewUserRedPaymendList.json": red_packet_page,
    "/V17/UserRed/withDraw.json": red_packet_withdraw,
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
        elif body:
            params.update(parse_qsl(body.decode("utf-8")))
        params["host"] = "http://" + self.headers.get("Host", "")
        # Whose call it is: the app sends the signed-in user's uid as a header (YouthHeaderInterceptor).
        params.setdefault("uid", self.headers.get("uid", ""))
        route = ROUTES.get(url.path)
        if url.path.startswith("/v1/index/feedback/image/"):
            return self.send_image(int(url.path.rsplit("/", 1)[1]))
        if route is None:
            status, reply = 404, fail(404, "no such call: " + url.path)
        else:
            with LOCK:
                status, reply = 200, route(params)
        body = json.dumps(reply, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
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
