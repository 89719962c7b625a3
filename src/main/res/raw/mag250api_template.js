// gSTB as the portal expects it: the native object under its names gSTB and stb, also when the
// page looks for it after moving it aside (gSTB_TMP_OBJECT).
(function () {
    if (typeof window.gSTB === 'undefined' && typeof window.gSTB_TMP_OBJECT !== 'undefined') {
        window.gSTB = window.gSTB_TMP_OBJECT;
    }
    if (typeof window.stb === 'undefined' && typeof window.gSTB !== 'undefined') {
        window.stb = window.gSTB;
    }
})();
