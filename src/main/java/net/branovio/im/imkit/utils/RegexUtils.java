package net.branovio.im.imkit.utils;

import java.util.regex.Pattern;

/**
 * Checks of the leave-a-message form's fields.
 */
public class RegexUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean matcherPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean matcherEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
