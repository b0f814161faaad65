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


# --- Short video and timed rewards (the short-video circle's reward, the home title reward) ---
ERROR_NO_REWARD = 200010    # a reward asked for that is not (yet) there


def reward_user(p):
    """The user of a reward call: the uid it names, else the device's user (the last registered)."""
    return STATE["users"].get(p.get("uid") or str(STATE["next_uid"] - 1))


def timer_reward_open(p):
    # v5/Timer/getRewardType.json: a full circle opens its reward (DATA timer_reward), kept on the
    # user until taken.
    user = reward_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    user["timer_reward"] = dict(DATA["timer_reward"], type=int(p.get("type") or 1))
    return ok({"timer_reward": user["timer_reward"]})


def timer_reward_take(p):
    # v5/Timer/getReward.json: the opened reward's coins go to the user, once.
    user = reward_user(p)
    reward = user and user.pop("timer_reward", None)
    if reward is None:
        return fail(ERROR_NO_REWARD, "no reward opened")
    user["coins"] += int(reward["score"])
    user["circles"] = user.get("circles", 0) + 1
    return ok(dict(reward, completeCount=user["circles"], completeTotal=DATA["timer_reward_total"]))


def title_reward_ready_in(user):
    """Seconds until the home title reward is ready; its count starts at the user's first ask."""
    user.setdefault("title_ready", time.time() + DATA["title_reward"]["seconds"])
    return max(0, round(user["title_ready"] - time.time()))


def title_reward_state(p):
    # v17/Article/getRightCorner.json: the home title icon, counting down (isCountTime, last_sec)
    # until its reward is ready.
    user = reward_user(p)
    if user is None:
        return fail(ERROR_NO_USER, "user not registered")
    left = title_reward_ready_in(user)
    return ok({"title": DATA["title_reward"]["action"], "isCountTime": left > 0, "last_sec": left})


def title_reward_take(p):
    # toGetReward.json, action home_title_reward: pays when the count is done and starts the next.
    user = reward_user(p)
    if user is None or title_reward_ready_in(user) > 0:
        return fail(ERROR_NO_REWARD, "奖励计时中，下个整点再来")
    user["coins"] += DATA["title_reward"]["score"]
    user["title_ready"] = time.time() + DATA["title_reward"]["seconds"]
    return ok({"score": str(DATA["title_reward"]["score"])})


# The common reward call (v5/CommonReward/toGetReward.json) by its action.
REWARD_ACTIONS = {DATA["title_reward"]["action"]: title_reward_take}


def common_reward(p):
    take = REWARD_ACTIONS.get(p.get("action"))
    return take(p) if take else fail(ERROR_NO_REWARD, "no such reward")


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
    # --- Short video and timed rewards (the short-video circle's reward, the home title reward) ---
    "/v5/Timer/getRewardType.json": timer_reward_open,
    "/v5/Timer/getReward.json": timer_reward_take,
    "/v17/Article/getRightCorner.json": title_reward_state,
    "/v5/CommonReward/toGetReward.json": common_reward,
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
