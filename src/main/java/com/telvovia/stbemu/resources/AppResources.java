/*
 * Holds string resource IDs as int constants in the nested StringIds class: player names,
 * playback, decoder and DRM errors, proxy authentication errors and support-library strings. The
 * seven MEDIA_ERROR_ fields are blank finals set in the static block, so unlike the rest they are
 * not compile-time constants, and callers read them at run time instead of inlining them. The
 * values only work with resource tables holding the same IDs; otherwise lookups return other
 * strings or fail.
 */
package com.telvovia.stbemu.resources;

public final class AppResources
{

	/**
	 * Neither this class nor AppResources declares a constructor, so each has the implicit public
	 * one.
	 */
	public static final class StringIds
	{

		/**
		 * Assigned in the static block below; a blank static final must be set exactly once there,
		 * or the class does not compile.
		 */
		public static final int MEDIA_ERROR_UNKNOWN;

		public static final int MEDIA_ERROR_TIMED_OUT;

		public static final int MEDIA_ERROR_SERVER_DIED;

		public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK;

		public static final int MEDIA_ERROR_MALFORMED;

		public static final int MEDIA_ERROR_IO;

		public static final int MEDIA_ERROR_UNSUPPORTED;

		public static final int USER_AUTH_FAILED_ON_PROXY = 2131362094;

		public static final int USER_AUTH_ERROR = 2131362093;

		public static final int ERROR_PLAYING_MEDIA = 2131362211;

		public static final int exo_player_name = 2131362277;

		public static final int ijkplayer_dummy = 2131362284;

		public static final int ijk_player_name = 2131362283;

		public static final int internal_player_name = 2131362020;

		public static final int external_player_name = 2131362010;

		public static final int auto_player_name = 2131361933;

		/**
		 * The eighteen abc_ entries from here take the consecutive IDs 2131361792 to 2131361809.
		 */
		public static final int abc_shareactionprovider_share_with_application = 2131361809;

		public static final int abc_shareactionprovider_share_with = 2131361808;

		public static final int abc_searchview_description_voice = 2131361807;

		public static final int abc_searchview_description_submit = 2131361806;

		public static final int abc_searchview_description_search = 2131361805;

		public static final int abc_searchview_description_query = 2131361804;

		public static final int abc_searchview_description_clear = 2131361803;

		public static final int abc_search_hint = 2131361802;

		public static final int abc_capital_on = 2131361801;

		public static final int abc_capital_off = 2131361800;

		public static final int abc_activitychooserview_choose_application = 2131361799;

		public static final int abc_activity_chooser_view_see_all = 2131361798;

		public static final int abc_action_mode_done = 2131361797;

		public static final int abc_action_menu_overflow_description = 2131361796;

		public static final int abc_action_bar_up_description = 2131361795;

		public static final int abc_action_bar_home_subtitle_description_format = 2131361794;

		public static final int abc_action_bar_home_description_format = 2131361793;

		public static final int abc_action_bar_home_description = 2131361792;

		/**
		 * The twelve font family entries take the consecutive IDs 2131362223 to 2131362234.
		 */
		public static final int abc_font_family_body_1_material = 2131362223;

		public static final int abc_font_family_body_2_material = 2131362224;

		public static final int abc_font_family_button_material = 2131362225;

		public static final int abc_font_family_caption_material = 2131362226;

		public static final int abc_font_family_display_1_material = 2131362227;

		public static final int abc_font_family_display_2_material = 2131362228;

		public static final int abc_font_family_display_3_material = 2131362229;

		public static final int abc_font_family_display_4_material = 2131362230;

		public static final int abc_font_family_headline_material = 2131362231;

		public static final int abc_font_family_menu_material = 2131362232;

		public static final int abc_font_family_subhead_material = 2131362233;

		public static final int abc_font_family_title_material = 2131362234;

		/**
		 * The seven decoder and DRM error IDs fill the range 2131362003 to 2131362009 without
		 * gaps, though not in declaration order.
		 */
		public static final int error_instantiating_decoder = 2131362006;

		public static final int error_drm_unsupported_scheme = 2131362005;

		public static final int error_drm_unknown = 2131362004;

		public static final int error_drm_not_supported = 2131362003;

		public static final int error_querying_decoders = 2131362009;

		public static final int error_no_decoder = 2131362007;

		public static final int error_no_secure_decoder = 2131362008;

		public static final int status_bar_notification_info_overflow = 2131361902;

		public static final int search_menu_title = 2131361901;
		static {
			// Runs once when StringIds is initialized. The seven values run consecutively from
			// 2131362212 to 2131362218, one above ERROR_PLAYING_MEDIA, and none reads another
			// field, so their order here does not matter.
			MEDIA_ERROR_MALFORMED = 2131362213;
			MEDIA_ERROR_TIMED_OUT = 2131362216;
			MEDIA_ERROR_UNKNOWN = 2131362217;
			MEDIA_ERROR_UNSUPPORTED = 2131362218;
			MEDIA_ERROR_IO = 2131362212;
			MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 2131362214;
			MEDIA_ERROR_SERVER_DIED = 2131362215;
		}
	}
}
