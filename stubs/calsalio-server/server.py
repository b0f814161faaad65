#!/usr/bin/env python3
"""Stand-in of the reading SDK's backend (com.calsalio.sdk, app.*): serves the calls the SDK makes
over HTTPS and keeps each user's reads, coins and red packets in memory while it runs.

Start it as root (port 443): python3 stubs/calsalio-server/server.py [port]
The articles of each app are in articles.json beside it; cert.pem/key.pem are its certificate for
api.example, ad-api.example and localhost. Every request carries appId, appSecret, userIdentity
and uuid (app.net.HttpUtil adds them); the state is kept per userIdentity.
"""
import json
import os
import ssl
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))

READ_SECONDS = 3            # a read counts after this many seconds (weiXinYueDuSeconds, seconds)
TASK_COIN = 10              # coins for one counted read
ROUND_SIZE = 10             # reads in one round of the day task
ROUNDS = 3
DAY_READS = ROUND_SIZE * ROUNDS
ROUND_PAUSE_MS = 30 * 60 * 1000  # wait after a round before the next one opens
PAGE_SIZE = 10
RED_PACKETS = [("read_red_5", 5, 500), ("read_red_20", 20, 1000), ("read_red_30", 30, 2000)]
AUTO_JUMP_READS = 10        # daily reads of the auto-jump task
VIDEO_TYPE_READS = 10       # daily reads of the video-type (ad page) task

with open(os.path.join(HERE, "articles.json"), encoding="utf-8") as f:
    APPS = {app["appId"]: app for app in json.load(f)["apps"]}

users = {}
lock = threading.Lock()


def now_ms():
    return int(time.time() * 1000)


def user_state(user_id):
    return users.setdefault(user_id, {"reads": 0, "coins": 0, "round_opens_at": 0, "collected": set(),
                                      "auto_jump_reads": 0, "video_type_reads": 0})


def find_article(app, article_id):
    return next((a for a in app["articles"] if str(a["id"]) == str(article_id)), None)


def opens_in_wechat(article):
    return urlsplit(article["url"]).hostname == "mp.weixin.qq.com"


def wait_ms(user):
    """Milliseconds until the next round opens; 0 when reading may go on."""
    return max(0, user["round_opens_at"] - now_ms())


def register(app, user, params):
    return {"code": 200, "msg": "success", "weiXinYueDuSeconds": READ_SECONDS}


def day_task(app, user, params):
    reads, wait = user["reads"], wait_ms(user)
    reply = {"code": 200, "msg": "success", "userReadCount": reads, "dayCanReadCount": DAY_READS,
             "nextTimeInterval": wait if reads < DAY_READS else 0, "completeDayTask": reads >= DAY_READS,
             "roundCanReadNumber": ROUND_SIZE}
    for i, name in enumerate(["firstRound", "secondRound", "thirdRound"]):
        current = reads // ROUND_SIZE == i
        reply[name] = {"taskCount": min(max(reads - i * ROUND_SIZE, 0), ROUND_SIZE),
                       "canRead": current and wait == 0, "timeInterval": wait if current else 0}
    return reply


def article_list(app, user, params):
    page = max(int(params.get("page", "1")), 1)
    items = [{"id": a["id"], "title": a["title"], "cateName": a["url"]}
             for a in app["articles"][(page - 1) * PAGE_SIZE:page * PAGE_SIZE]]
    return {"code": 200, "msg": "success", "page": page, "items": items}


def url_by_id(app, user, params):
    article = find_article(app, params.get("id"))
    if article is None:
        return {"code": 400, "msg": "文章不存在", "url": "", "openAppSchemeJump": False}
    return {"code": 200, "msg": "success", "url": article["url"], "openAppSchemeJump": opens_in_wechat(article)}


def report_read(app, user, params):
    if user["reads"] >= DAY_READS:
        return {"code": 400, "msg": "今日任务已完成"}
    if wait_ms(user) > 0:
        return {"code": 400, "msg": "下一轮尚未开始"}
    if find_article(app, params.get("id")) is None:
        return {"code": 400, "msg": "文章不存在"}
    user["reads"] += 1
    user["coins"] += TASK_COIN
    if user["reads"] % ROUND_SIZE == 0 and user["reads"] < DAY_READS:
        user["round_opens_at"] = now_ms() + ROUND_PAUSE_MS
    return {"code": 200, "msg": "success", "taskCoin": TASK_COIN, "needReadNumber": DAY_READS - user["reads"]}


def packet_status(user, action, total):
    """0 not reached yet, 1 can be collected, 2 collected."""
    if action in user["collected"]:
        return 2
    return 1 if user["reads"] >= total else 0


def read_red_config(app, user, params):
    red_list = [{"action": action, "scoreValue": score, "total_num": total,
                 "diff_num": max(total - user["reads"], 0), "status": packet_status(user, action, total)}
                for action, total, score in RED_PACKETS]
    return {"code": 200, "msg": "success", "data": {"score": user["coins"], "red_list": red_list}}


def red_ctr_callback(app, user, params):
    packet = next((p for p in RED_PACKETS if p[0] == params.get("action")), None)
    if packet is None:
        return {"code": 400, "msg": "红包不存在"}
    action, total, score = packet
    status = packet_status(user, action, total)
    if status == 2:
        return {"code": 400, "msg": "订单已存在"}
    if status == 0:
        return {"code": 400, "msg": "阅读篇数不足"}
    user["collected"].add(action)
    user["coins"] += score
    return {"code": 200, "msg": "success", "data": {"score": user["coins"]}}


def task_article(app, user, counter, limit):
    """The next WeChat article of a read-in-WeChat task, in the shape of WechatUrlResponseBean."""
    if user[counter] >= limit:
        return {"code": 400, "msg": "今日任务已完成"}
    articles = [a for a in app["articles"] if opens_in_wechat(a)]
    if not articles:
        return {"code": 400, "msg": "暂无文章"}
    article = articles[user[counter] % len(articles)]
    return {"code": 200, "msg": "success", "adId": article["id"], "adLink": article["url"],
            "readCount": user[counter], "dayCanReadCount": limit, "seconds": READ_SECONDS}


def task_report(app, user, params, counter, limit):
    if user[counter] >= limit:
        return {"code": 400, "msg": "今日任务已完成"}
    if find_article(app, params.get("id")) is None:
        return {"code": 400, "msg": "文章不存在"}
    user[counter] += 1
    user["coins"] += TASK_COIN
    return {"code": 200, "msg": "success", "taskCoin": TASK_COIN, "needReadNumber": limit - user[counter]}


def auto_jump_read_info(app, user, params):
    return {"code": 200, "msg": "success", "readCount": user["auto_jump_reads"],
            "dayCanReadCount": AUTO_JUMP_READS, "seconds": READ_SECONDS}


API = "/api/web/third-app/"
ROUTES = {
    API + "third-app-register-v3": register,
    API + "third-app-day-task-data-v3": day_task,
    API + "third-app-article-list-v3": article_list,
    API + "third-app-report-data-v3": report_read,
    API + "third-app-le-huo-read-red-config": read_red_config,
    API + "third-app-le-huo-red-ctr-callback": red_ctr_callback,
    API + "third-app-le-huo-video-type-get-article":
        lambda app, user, params: task_article(app, user, "video_type_reads", VIDEO_TYPE_READS),
    API + "third-app-le-huo-video-type-report-data":
        lambda app, user, params: task_report(app, user, params, "video_type_reads", VIDEO_TYPE_READS),
    API + "third-app-le-huo-auto-jump-get-article":
        lambda app, user, params: task_article(app, user, "auto_jump_reads", AUTO_JUMP_READS),
    API + "third-app-le-huo-auto-jump-report-data":
        lambda app, user, params: task_report(app, user, params, "auto_jump_reads", AUTO_JUMP_READS),
    API + "third-app-le-huo-auto-jump-user-read-info": auto_jump_read_info,
    # the same path on both hosts, api.example and ad-api.example
    "/api/app/url-by-id": url_by_id,
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.answer(dict(parse_qsl(urlsplit(self.path).query)))

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", "0"))).decode("utf-8")
        self.answer(dict(parse_qsl(body)))

    def answer(self, params):
        route = ROUTES.get(urlsplit(self.path).path)
        if route is None:
            self.send_error(404)
            return
        app = APPS.get(params.get("appId"))
        if app is None or app["appSecret"] != params.get("appSecret") or not params.get("userIdentity"):
            reply = {"code": 401, "msg": "应用未授权"}
        else:
            with lock:
                reply = route(app, user_state(params["userIdentity"]), params)
        # Compact and unescaped: the SDK matches some replies as text, e.g. "code":400 and 订单已存在.
        data = json.dumps(reply, ensure_ascii=False, separators=(",", ":")).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 443
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(os.path.join(HERE, "cert.pem"), os.path.join(HERE, "key.pem"))
    server.socket = context.wrap_socket(server.socket, server_side=True)
    print("Calsalio server stand-in on https://127.0.0.1:%d/" % port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
