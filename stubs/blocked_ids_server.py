#!/usr/bin/env python3
"""Stand-in for the app's API server, which can't be had: serves only what APIService calls.

GET /blocked-stories answers the ids of the stories blocked at their right holders' request,
as plain text, one id a line, read afresh from the given file (one id a line) on every request.

Usage: python3 stubs/blocked_ids_server.py PORT IDS_FILE
The app reads the server's address from the string resource api_base_url (http://127.0.0.1:PORT).
"""
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


def main():
    port, ids_file = int(sys.argv[1]), sys.argv[2]

    class Handler(BaseHTTPRequestHandler):
        def do_GET(self):
            if self.path.split("?")[0] != "/blocked-stories":
                self.send_error(404)
                return
            with open(ids_file, encoding="utf-8") as f:
                ids = [line.strip() for line in f if line.strip()]
            body = ("\n".join(ids) + "\n").encode("utf-8")
            self.send_response(200)
            self.send_header("Content-Type", "text/plain; charset=utf-8")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

    HTTPServer(("127.0.0.1", port), Handler).serve_forever()


if __name__ == "__main__":
    main()
