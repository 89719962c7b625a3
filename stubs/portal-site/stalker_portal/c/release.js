/* Stand-in portal script. The app renames localStorage in release.js (to $$locStorage). */
var loader = {
    steps: [],
    next: function () {
        var step = loader.steps.shift();
        if (step) {
            step();
        }
    }
};

var portal = {
    storage: (typeof localStorage !== 'undefined') ? localStorage : null,
    token: '',

    status: function (text) {
        document.getElementById('status').innerHTML = text;
    },

    load: function (type, action, done) {
        var request = new XMLHttpRequest();
        request.open('GET', '../server/load.php?type=' + type + '&action=' + action + '&JsHttpRequest=1-xml', true);
        if (portal.token) {
            request.setRequestHeader('Authorization', 'Bearer ' + portal.token);
        }
        request.onreadystatechange = function () {
            if (request.readyState === 4) {
                done(request.status === 200 ? JSON.parse(request.responseText).js : null);
            }
        };
        request.send();
    },

    start: function () {
        portal.status('Handshake...');
        portal.load('stb', 'handshake', function (js) {
            portal.token = js ? js.token : '';
            portal.load('stb', 'get_profile', function (profile) {
                portal.status('Profile: ' + (profile ? profile.name : 'none'));
                portal.load('itv', 'get_all_channels', function (channels) {
                    var list = document.getElementById('channels');
                    var data = channels ? channels.data : [];
                    for (var i = 0; i < data.length; i++) {
                        var item = document.createElement('li');
                        item.textContent = data[i].number + '. ' + data[i].name;
                        list.appendChild(item);
                    }
                    portal.status('Ready: ' + data.length + ' channels');
                });
            });
        });
    }
};
