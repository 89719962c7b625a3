/*
 * Inspects Stalker portal traffic by matching request URLs against the fragment list shared in
 * UrlChecker.URL_FILTERS, which this class fills when it is initialised. checkUrl2 reads outgoing
 * play-log URLs and stores their content_id in the injected Playlist view. checkData2 gets a
 * request plus its response text: channel and VOD lists are parsed with Gson into the response
 * model classes and pushed into the view item by item, and a get_profile answer with status 2 may
 * open StalkerLoginActivity. Errors thrown inside each handler's try block are logged with Timber
 * rather than rethrown.
 */
package com.telvovia.stbemu.browser.portal;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.e_2;
import com.b.a.d_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvovia.stbemu.activities.StalkerLoginActivity;
import com.telvovia.stbemu.stalker.response.ResponseWrapper;
import com.telvovia.stbemu.stalker.response.channel.ChannelInfo;
import com.telvovia.stbemu.stalker.response.vod.VodItem;
import com.telvovia.stbemu.stalker.response.wrapper.JsEnvelope;
import com.telvovia.stbemu.stalker.response.wrapper.StatusHolder;
import com.telvovia.stbemu.database.Profile;

import d.ac;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public final class StalkerResponseHandler extends UrlChecker {

    static {
        // Runs once, when the class is initialised, and appends to the static list shared by every
        // UrlChecker, so these filters exist only after this class has loaded; calling
        // containsKnownEndpoint loads it.
        URL_FILTERS.add("?type=itv&action=get_all_channels");
        URL_FILTERS.add("?type=itv&action=get_ordered_list");
        URL_FILTERS.add("?type=vod&action=get_ordered_list");
        URL_FILTERS.add("?type=stb&action=log&real_action=play");
        URL_FILTERS.add("?type=stb&action=get_profile");
    }

    /**
     * Captures the decimal digits after content_id=, so "...&content_id=1234&..." yields group 1 =
     * "1234"; COMMENTS mode ignores whitespace in the pattern, which has none.
     */
    private static final Pattern CONTENT_ID_PATTERN = Pattern.compile("content_id=(\\d+)",
                                                                        Pattern.COMMENTS);

    /**
     * Context from which StalkerLoginActivity is started when a profile answer asks for a login.
     */
    private final Context context;
    private Gson gson;

    public StalkerResponseHandler(Context context) {
        this.context = context;
        this.gson = new GsonBuilder().create();
    }

    /**
     * Plain substring test: it returns true as soon as one fragment occurs anywhere in url and
     * false for an empty list, and a null url throws NullPointerException when the list is
     * non-empty.
     */
    public static boolean containsKnownEndpoint(String url) {
        for (String toMatch : URL_FILTERS) {
            if (url.contains(toMatch)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void checkUrl2(final String url) {
        // URL_FILTERS and url::contains are handed to the chain, and the handler below acts only
        // when the filter it receives is the play-log fragment; any other filter string falls out
        // of the switch with no effect.
        com.b.a.e_2.a(URL_FILTERS)
            .a((e_2<CharSequence>) url::contains)
            .b(filter -> {
                Timber.d("checkUrl(%s, %s)", url, filter);

                try {
                    switch (filter) {
                        case "?type=stb&action=log&real_action=play":
                            // find() searches the whole URL, so the position of content_id among
                            // the parameters does not matter.
                            Matcher m = CONTENT_ID_PATTERN.matcher(url);
                            if (m.find()) {
                                // Integer.valueOf throws NumberFormatException for a digit run
                                // beyond int range, such as 3000000000; the catch below logs it
                                // and leaves the current id unchanged.
                                Integer contentId = Integer.valueOf(m.group(1));
                                Timber.d("Playing content id: " + contentId);
                                view.setCurrentId(contentId);
                            } else {
                                // A play log without content_id resets the view's current id to 0
                                // instead of keeping the previous one.
                                view.setCurrentId(Integer.valueOf(0));
                                Timber.w("Content id not found!");
                            }
                    }
                } catch (Exception e) {
                    Timber.w(e);
                }
            });
    }

    @Override
    public final void checkData2(final ac request, final String url) {
        // Matching uses request.a.a, while the url argument is what Gson parses below, so it must
        // hold the JSON response text and not a URL.
        String urlToMatch = request.a.a.toString();

        com.b.a.e_2.a(URL_FILTERS)
            .a((e_2<CharSequence>) urlToMatch::contains)
            .b(filter -> {
                String message = request.a.a.toString();
                Timber.d("checkData(%s, %s)", message, filter);
                try {
                    switch (filter) {
                        // Both channel endpoints share one path: the view switches to content type
                        // 1 and is cleared before any item is added, so the new list replaces the
                        // old one.
                        case "?type=itv&action=get_all_channels":
                        case "?type=itv&action=get_ordered_list":
                            view.setContentType(1);
                            view.clear();

                            // The anonymous TypeToken keeps the generic argument, so Gson builds
                            // ChannelInfo objects instead of maps inside the data list.
                            Type type = new com.google.gson.reflect.TypeToken<ResponseWrapper<ChannelInfo>>() {}.getType();
                            ResponseWrapper<ChannelInfo> channelsWrapper = gson.fromJson(url, type);

                            // fromJson returns null for empty input, the case this check catches;
                            // malformed JSON throws instead and reaches the outer catch.
                            if (channelsWrapper != null) {
                                d_2.b(channelsWrapper)
                                   .a(ChannelListExtractor.getInstance())
                                   .a(DataListExtractor.getInstance())
                                   .a(channels -> {
                                       Timber.d("Found " + channels + " channels");

                                       // subscribeOn moves the emission and the addItem calls to
                                       // the computation scheduler, so this method can return
                                       // before the view holds every channel.
                                       Observable.fromIterable((Iterable<ChannelInfo>) channels)
                                           .subscribeOn(Schedulers.computation())
                                           .observeOn(Schedulers.computation())
                                           .subscribe(channelInfo -> {
                                               view.addItem(
                                                   channelInfo.id,
                                                   channelInfo.name,
                                                   getLogo(channelInfo.logo)
                                               );
                                           });
                                   });
                            } else {
                                Timber.w("Cannot parse stalker answer");
                            }
                            break;
                        // VOD lists use content type 2 and the same clear-then-add order, but
                        // items go to the view through the chain below, with no RxJava scheduling.
                        case "?type=vod&action=get_ordered_list":
                            view.setContentType(2);
                            view.clear();

                            type = new com.google.gson.reflect.TypeToken<ResponseWrapper<VodItem>>() {}.getType();
                            ResponseWrapper<VodItem> receivedWrapper = gson.fromJson(url, type);

                            if (receivedWrapper != null) {
                                // A response without a js object leaves payload null, so reading
                                // payload.data throws; this inner catch logs that and the switch
                                // then breaks normally.
                                try {
                                    // getPoster chooses each item's image, and ItemLogger is given
                                    // to the final step of the chain.
                                    com.b.a.e_2.a(receivedWrapper.payload.data)
                                            .a((com.b.a.a.b_2<VodItem>) (vodItem) -> view.addItem(vodItem.id,
                                                                            vodItem.name,
                                                                            getPoster(vodItem)))
                                            .b(ItemLogger.getInstance());
                                } catch (Exception e) {
                                    Timber.w(e);
                                }
                            } else {
                                Timber.w("Cannot parse stalker answer");
                            }
                            break;
                        case "?type=stb&action=get_profile":
                            // Only status is read; a body without js leaves the holder null, and a
                            // missing status fails when it is unboxed for the comparison below,
                            // and either case throws to the outer catch.
                            StatusHolder statusHolder = gson.fromJson(url, JsEnvelope.class).js;

                            // Status 2 means the portal asks for a login
                            if (statusHolder.status == 2) {
                                // The cast expects settings.currentProfile to be a Profile; the
                                // login screen opens only when that profile enables the
                                // alternative dialog, and otherwise status 2 is ignored here.
                                Profile profile = (Profile) settings.currentProfile;
                                if (profile.use_alt_stalker_auth_dialog) {
                                    Intent intent = new Intent(context, StalkerLoginActivity.class);
                                    // The activity gets the request URL string under "url" and
                                    // request.a.c serialised to JSON under "headers".
                                    intent.putExtra("url", message);
                                    intent.putExtra("headers",
                                            new GsonBuilder().create()
                                                    .toJson(request.a.c));
                                    context.startActivity(intent);
                                }
                            }
                            break;
                    }

                } catch (Exception e) {
                    Timber.w(e);
                }
            });
    }

    /**
     * Falls back to screenshotUri when pic is null or empty: pic "" with screenshotUri "/s.jpg"
     * gives "/s.jpg", and the result is null when both are missing.
     */
    private String getPoster(VodItem vodItem) {
        return vodItem.pic != null && !vodItem.pic.isEmpty() ? vodItem.pic : vodItem.screenshotUri;
    }

    // Relative logo names are resolved against the portal's logo folder
    private String getLogo(String logo) {
        // Empty names become null rather than a bare folder path; "ch1.png" becomes
        // "/stalker_portal/misc/logos/320/ch1.png", while values starting with http or / pass
        // through unchanged.
        String result = logo != null && !logo.isEmpty() ? logo : null;
        if (result != null && !result.startsWith("http") && !result.startsWith("/")) {
            result = "/stalker_portal/misc/logos/320/" + result;
        }
        return result;
    }
}
