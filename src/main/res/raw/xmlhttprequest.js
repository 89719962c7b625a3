/*
 * XMLHttpRequest replacement for the portal page. The requests go to the app through the
 * XMLHttpRequestBridge object (browser.XhrJavascriptBridge, registered by browser.BrowserHost):
 * createRequest(name, referrer) gives the Java request (browser.XhrBridge; the referrer is the page's
 * folder, which relative URLs resolve on), which sends it through
 * the app's HTTP client (with the profile's cookies and user agent) and reports each state by
 * running XMLHttpRequest._requests[name].readyState = N in the page; -1 means the request failed.
 * This text is run as a javascript: URL, in which line ends may be dropped: no line comments, every
 * statement ends with a semicolon, and no percent or hash signs.
 */
(function (w) {
    'use strict';
    var bridge = w.XMLHttpRequestBridge;
    if (!bridge || (w.XMLHttpRequest && w.XMLHttpRequest._requests)) {
        return;
    }
    var counter = 0;
    var EVENTS = ['readystatechange', 'loadstart', 'progress', 'load', 'error', 'abort', 'timeout', 'loadend'];

    function XMLHttpRequest() {
        counter += 1;
        this._name = 'xhr' + counter;
        this._state = 0;
        this._done = false;
        this._async = true;
        this._native = null;
        this._listeners = {};
        this._responseHeaders = {};
        this.status = 0;
        this.statusText = '';
        this.responseText = '';
        this.response = '';
        this.responseXML = null;
        this.responseType = '';
        this.responseURL = '';
        this.timeout = 0;
        this.withCredentials = false;
        for (var i = 0; i < EVENTS.length; i++) {
            this['on' + EVENTS[i]] = null;
        }
    }

    XMLHttpRequest._requests = {};
    XMLHttpRequest.UNSENT = 0;
    XMLHttpRequest.OPENED = 1;
    XMLHttpRequest.HEADERS_RECEIVED = 2;
    XMLHttpRequest.LOADING = 3;
    XMLHttpRequest.DONE = 4;

    var p = XMLHttpRequest.prototype;
    p.UNSENT = 0;
    p.OPENED = 1;
    p.HEADERS_RECEIVED = 2;
    p.LOADING = 3;
    p.DONE = 4;

    Object.defineProperty(p, 'readyState', {
        get: function () {
            return this._state < 0 ? 4 : this._state;
        },
        set: function (value) {
            this._change(value);
        }
    });

    p._change = function (value) {
        if (this._done || value === this._state) {
            return;
        }
        this._state = value;
        if (value === 4 || value < 0) {
            this._done = true;
            this._collect(value < 0);
        }
        this._fire('readystatechange');
        if (value === 4) {
            this._fire('load');
            this._fire('loadend');
        } else if (value < 0) {
            this._fire('error');
            this._fire('loadend');
        }
        if (this._done) {
            var name = this._name;
            w.setTimeout(function () {
                if (XMLHttpRequest._requests[name] && XMLHttpRequest._requests[name]._done) {
                    delete XMLHttpRequest._requests[name];
                }
            }, 30000);
        }
    };

    p._collect = function (failed) {
        var n = this._native;
        if (failed || !n) {
            this.status = 0;
            this.statusText = '';
            this.responseText = '';
            this.response = '';
            return;
        }
        var data = {};
        try {
            data = JSON.parse(n.__getAllRequestData()) || {};
        } catch (e) {
            data = {};
        }
        this.status = data.statusCode || n.getStatus();
        this.statusText = data.statusText || n.getStatusText() || '';
        this._responseHeaders = data.responseHeaders || {};
        this.responseURL = n._url() || '';
        this.responseText = n.getResponseText() || '';
        if (this.responseType === 'json') {
            try {
                this.response = JSON.parse(this.responseText);
            } catch (e) {
                this.response = null;
            }
        } else {
            this.response = this.responseText;
        }
        this.responseXML = null;
        var type = this.getResponseHeader('Content-Type') || '';
        if (/xml/i.test(type) && w.DOMParser && bridge.convertAjaxXmlResponse()) {
            try {
                this.responseXML = new w.DOMParser().parseFromString(this.responseText, 'text/xml');
            } catch (e) {
                this.responseXML = null;
            }
        }
    };

    p._fire = function (type) {
        var event = {
            type: type, target: this, currentTarget: this, srcElement: this,
            lengthComputable: false, loaded: 0, total: 0,
            preventDefault: function () {}, stopPropagation: function () {}
        };
        var handler = this['on' + type];
        if (typeof handler === 'function') {
            try {
                handler.call(this, event);
            } catch (e) {
                (typeof retraceError !== 'undefined') ? retraceError(e) : console.error(e);
            }
        }
        var list = (this._listeners[type] || []).slice();
        for (var i = 0; i < list.length; i++) {
            try {
                list[i].call(this, event);
            } catch (e) {
                (typeof retraceError !== 'undefined') ? retraceError(e) : console.error(e);
            }
        }
    };

    p.addEventListener = function (type, listener) {
        if (typeof listener !== 'function') {
            return;
        }
        var list = this._listeners[type] || (this._listeners[type] = []);
        if (list.indexOf(listener) < 0) {
            list.push(listener);
        }
    };

    p.removeEventListener = function (type, listener) {
        var list = this._listeners[type] || [];
        var index = list.indexOf(listener);
        if (index >= 0) {
            list.splice(index, 1);
        }
    };

    p.dispatchEvent = function (event) {
        this._fire(event && event.type);
        return true;
    };

    p.open = function (method, url, async, user, password) {
        this._async = (async === undefined || async === null) ? true : !!async;
        this._done = false;
        this._state = 0;
        this.status = 0;
        this.statusText = '';
        this.responseText = '';
        this.response = '';
        this.responseXML = null;
        XMLHttpRequest._requests[this._name] = this;
        var loc = w.location;
        var origin = (loc.origin && loc.origin !== 'null') ? loc.origin : loc.protocol + '\/\/' + loc.host;
        this._native = bridge.createRequest(this._name, origin + loc.pathname.replace(/[^\/]*$/, ''));
        if (!this._native) {
            throw new Error('XMLHttpRequest: the request could not be created');
        }
        method = String(method).toUpperCase();
        if (user !== undefined || password !== undefined) {
            this._native.open(method, String(url), this._async,
                user === undefined || user === null ? '' : String(user),
                password === undefined || password === null ? '' : String(password));
        } else {
            this._native.open(method, String(url), this._async);
        }
        this._change(1);
    };

    p.setRequestHeader = function (name, value) {
        if (this._native) {
            this._native.setRequestHeader(String(name), String(value));
        }
    };

    p.overrideMimeType = function (mimeType) {
        if (this._native) {
            this._native.overrideMimeType(String(mimeType));
        }
    };

    p.send = function (body) {
        if (!this._native) {
            throw new Error('XMLHttpRequest: send before open');
        }
        this._fire('loadstart');
        if (body === undefined || body === null) {
            this._native.send();
        } else {
            this._native.send(String(body));
        }
        if (!this._async) {
            var state = this._native.getReadyState();
            if (state === 4 || state < 0) {
                this._change(state);
            }
        }
    };

    p.abort = function () {
        if (this._native) {
            this._native.abort();
        }
        if (!this._done && this._state > 0) {
            this._done = true;
            this._state = 0;
            this._fire('abort');
            this._fire('loadend');
        }
    };

    p.getResponseHeader = function (name) {
        var wanted = String(name).toLowerCase();
        for (var key in this._responseHeaders) {
            if (Object.prototype.hasOwnProperty.call(this._responseHeaders, key) && key.toLowerCase() === wanted) {
                return this._responseHeaders[key];
            }
        }
        return null;
    };

    p.getAllResponseHeaders = function () {
        return this._native && this._state >= 2 ? this._native.getAllResponseHeaders() : '';
    };

    w.XMLHttpRequest = XMLHttpRequest;
})(window);
