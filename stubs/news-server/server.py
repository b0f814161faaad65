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
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
ERROR_NO_USER = 200002      # the call names a uid the server never registered

with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)

LOCK = threading.Lock()
STATE = {
    "next_uid": DATA["first_uid"],
    "devices": {},          # device key (androidid or clientudid) -> uid
    "users": {},            # uid -> {"uid", "did", "coins", "started"}
    "reads": [],            # read records (added by the reading calls of later issues)
    "messages": list(DATA["messages"]),
    "feedback": [],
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


ROUTES = {
    "/v3/user/log/config.json": register_user,
    "/v15/config/did.json": generate_did,
    "/v6/count/start.json": count_start,
    "/v6/system/init.json": lambda p: ok({}),
    "/v6/count/active.json": lambda p: {"success": "true"},
    "/v15/config/style.json": lambda p: ok(DATA["config"]["style"]),
    "/v15/config/info.json": lambda p: ok(DATA["config"]["info"]),
}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_call(self):
        url = urlsplit(self.path)
        params = dict(parse_qsl(url.query))
        length = int(self.headers.get("Content-Length") or 0)
        if length:
            params.update(parse_qsl(self.rfile.read(length).decode("utf-8")))
        route = ROUTES.get(url.path)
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

    do_GET = handle_call
    do_POST = handle_call

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.headers.get("app-name", "-"), fmt % args))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18090
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
