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
    "articles": {},         # article id -> what readers did to it (article_state)
    "follows": set(),       # followed authors (media ids)
    "next_comment": 1000,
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


# --- Article detail (body, config, related, comments, collect, follow, reading reward) ---
ARTICLE_TEMPLATE_VERSION = 1


def article_of(p, key="id"):
    return next((a for a in DATA["articles"] if a["id"] == p.get(key)), None)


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
            "is_collect": state["collect"], "isFollow": article.get("media_id") in STATE["follows"],
            "comment_num": len(state["comments"]), "is_thumbs_up": state["digg"], "ban_comment": "0"}


def article_related(p):
    # v16/api/content/article/related: the other articles.
    return ok([a for a in DATA["articles"] if a["id"] != p.get("id")])


def article_comments(p):
    # v16/api/content/article/comment: the article's comments, newest first, with their replies.
    return ok(article_state(p.get("id"))["comments"][::-1])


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
    comment = {"id": str(STATE["next_comment"]), "uid": "", "nickname": "me", "avatar": "",
               "content": p["content"], "add_time": int(time.time()), "support": 0, "reply": []}
    parent = comment_of(p)
    if parent is None:
        article_state(p.get("article_id"))["comments"].append(comment)
    else:
        parent["reply"].append(comment)
        parent["reply_count"] = len(parent["reply"])
    return ok(comment)


def comment_replies(p):
    # v2/comment/complete/get.json: a comment's replies.
    parent = comment_of(p)
    return ok(parent["reply"] if parent else [])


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


def follow(p):
    # V17/Article/setFollow.json: type 1 follows the author, 2 unfollows.
    if p.get("type") == "2":
        STATE["follows"].discard(p.get("media_id"))
    else:
        STATE["follows"].add(p.get("media_id"))
    return ok("")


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
    # v5/article/complete.json: the reading circle filled; its coins.
    STATE["reads"].append(p.get("id"))
    return ok({"timer_reward": {"type": 1, "score": str(DATA["read_reward_coins"])}})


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
    # --- Article detail (body, config, related, comments, collect, follow, reading reward) ---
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
    "/v5/comment/like/put.json": praise_comment,
    "/v5/article/favorite/put.json": favorite,
    "/V17/Article/setFollow.json": follow,
    "/v5/article/digg/put.json": digg,
    "/v5/article/complete.json": read_reward,
    "/v17/topic/info.json": topic_info,
    "/v17/topic/content.json": topic_content,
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
