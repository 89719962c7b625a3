// $$__screen: the page's screen is the emulated box's screen (the profile's display resolution),
// and window.resizeTo/moveTo size and place the browser view.
(function () {
    var bridge = window.$$__screen;
    if (typeof bridge === 'undefined' || window.__stbScreenApplied) {
        return;
    }
    window.__stbScreenApplied = true;
    var define = function (name, getter) {
        try {
            Object.defineProperty(window.screen, name, {get: getter, configurable: true});
        } catch (e) {
        }
    };
    define('width', function () { return bridge.getWidth(); });
    define('height', function () { return bridge.getHeight(); });
    define('availWidth', function () { return bridge.getWidth(); });
    define('availHeight', function () { return bridge.getHeight(); });
    window.resizeTo = function (width, height) { bridge.resizeTo(width, height); };
    window.moveTo = function (x, y) { bridge.moveTo(x, y); };
})();
