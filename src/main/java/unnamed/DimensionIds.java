/*
 * Holds integer identifiers for dimension resources as public constants, one per name.
 */
package unnamed;

public final class DimensionIds
{
    /**
     * This field is assigned in the static initializer rather than inline, so it is not a
     * compile-time constant: other classes read it at run time instead of copying its value in,
     * unlike every other field here.
     */
    public static final int def_drawer_elevation;

    /**
     * The notification_ constants form one consecutive run, each one higher than the one before
     * it.
     */
    public static final int notification_action_icon_size = 2131166647;

    public static final int notification_action_text_size = 2131166648;

    public static final int notification_big_circle_margin = 2131166649;

    public static final int notification_content_margin_start = 2131166650;

    public static final int notification_large_icon_height = 2131166651;

    public static final int notification_large_icon_width = 2131166652;

    public static final int notification_main_column_padding_top = 2131166653;

    public static final int notification_media_narrow_margin = 2131166654;

    public static final int notification_right_icon_size = 2131166655;

    public static final int notification_right_side_padding_top = 2131166656;

    public static final int notification_small_icon_background_padding = 2131166657;

    public static final int notification_small_icon_size_as_large = 2131166658;

    public static final int notification_subtext_size = 2131166659;

    public static final int notification_top_pad = 2131166660;

    public static final int notification_top_pad_large_text = 2131166661;

    /**
     * The compat_ values form a second consecutive run. def_drawer_elevation continues this run
     * with the next number after compat_notification_large_icon_max_width.
     */
    public static final int compat_button_inset_horizontal_material = 2131165955;

    public static final int compat_button_inset_vertical_material = 2131165956;

    public static final int compat_button_padding_horizontal_material = 2131165957;

    public static final int compat_button_padding_vertical_material = 2131165958;

    public static final int compat_control_corner_material = 2131165959;

    public static final int compat_notification_large_icon_max_height = 2131165960;

    public static final int compat_notification_large_icon_max_width = 2131165961;

    /**
     * Runs once at class initialization, before def_drawer_elevation can be read.
     */
    static
    {
        def_drawer_elevation = 2131165962;
    }
}
