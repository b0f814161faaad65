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
import json
import os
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


# --- Task center, daily check-in and reward dialogs ---
TASK = DATA["task_center"]


def task_user(p):
    """The user of a task-center call (p["uid"]), with the day's sign-in, claims, box time, bubbles
    and cash."""
    user = STATE["users"].get(p.get("uid", ""))
    if user is not None and "task" not in user:
        user["task"] = {"signed": [], "claimed": [], "sign_red": [], "bubbles": [], "box_at": 0,
                        "check_in": [], "cash": 0}
    return user


def today():
    return time.strftime("%Y-%m-%d")


def sign_today_index(task):
    """The sign-in day (0-6) that today is: the next one, or the last signed when signed today."""
    signed_today = today() in task["signed"]
    return (len(task["signed"]) - (1 if signed_today else 0)) % len(TASK["sign_coins"])


def sign_info(p):
    # v17/NewTask/getSign.json: the 7 sign-in days, today's, and whether it is signed.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    task = user["task"]
    now = sign_today_index(task)
    signed = today() in task["signed"]
    days = [{"day": i + 1, "score": coins, "status": 1 if i < now or (i == now and signed) else 0,
             "is_today": 1 if i == now else 0}
            for i, coins in enumerate(TASK["sign_coins"])]
    return ok({"is_sign": 1 if signed else 0, "sign_day": str(len(task["signed"])),
               "sign_score": str(TASK["sign_coins"][now]), "reward_action": "sign", "sign": days})


def task_items(user):
    """The task group (item type 4): status 0 to do, 1 done and claimable, 2 claimed today."""
    task = user["task"]
    items = []
    for t in TASK["tasks"]:
        done = t["done_when"] == "signed" and today() in task["signed"]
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
    # claimed tasks reach their counts) and the week's coin double.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    week = TASK["week_double"]
    promotion = {"coinDouble": user["task"].get("week_double", False), "total_score": user["coins"],
                 "speed": time.localtime().tm_wday + 1, "list": week["days"],
                 "day_score": week["day_score"], "day_double_score": week["day_double_score"]}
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
    return ok({"score_balance": str(user["coins"]), "cash_balance": "%.2f" % user["task"]["cash"],
               "bubbleList": bubbles, "list": task_items(user)})


def pay(user, coins, title, kind):
    """Pays coins; the reward's dialog offers to double them once through a reward video."""
    user["coins"] += coins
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
        user["coins"] += int(param.rsplit(":", 1)[1])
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


def exchange(p):
    # v17/TaskScoreOptimize/exchange.json: all coins to cash; too few coins are refused (status 1).
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    rule = TASK["exchange"]
    if user["coins"] < rule["min_coins"]:
        return ok({"status": 1, "message": "金币不足%d，暂不能兑换" % rule["min_coins"]})
    user["task"]["cash"] += user["coins"] / rule["coins_per_yuan"]
    user["coins"] = 0
    return ok({"status": 0, "red": "%.2f" % user["task"]["cash"], "score": "0"})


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
    # v17/TaskScoreOptimize/sign.json: checks in once a day and pays that day's cash.
    user = task_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    done = user["task"]["check_in"]
    if today() in done:
        return fail(200011, "今日已签到")
    cash = TASK["check_in_cash"][len(done) % len(TASK["check_in_cash"])]
    done.append(today())
    user["task"]["cash"] += float(cash)
    return ok({"score": cash})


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
