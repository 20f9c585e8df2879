/*
 * Maps preorder error replies to Android string resource ids for a dialog title and message, plus
 * an error kind. The constructor fills three two-level tables keyed first by a whole-number
 * category and then by a code string such as "4-3". Callers should check a pair with isErrorKnown
 * before asking for a title or message, since the getters throw on any pair missing from the
 * tables. Only categories 2, 3 and 5 are filled; 3 and 5 hold just the code "0-0".
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation;

import java.util.HashMap;

import mobile.wub.de.ModauApotheke.R;

public class PreorderErrorMapper {

    /**
     * Outer key is the category, inner key the code string, value a string resource id; the title
     * and type tables use the same layout.
     */
    private final HashMap<Integer, HashMap<String, Integer>> errorMessages = new HashMap<>();
    private final HashMap<Integer, HashMap<String, Integer>> errorTitles = new HashMap<>();
    private final HashMap<Integer, HashMap<String, ErrorType>> errorTypes = new HashMap<>();

    /**
     * FORM and PERSONAL_DATA classify category 2 codes, while LIMIT_REACHED is used only for code
     * "0-0" under categories 3 and 5.
     */
    public enum ErrorType {FORM, PERSONAL_DATA, LIMIT_REACHED}

    /**
     * Each init method writes only its own table, so their order does not change the result; all
     * three are complete before the constructor returns.
     */
    public PreorderErrorMapper() {

        initErrorTitles();
        initErrorMessages();
        initErrorTypes();
    }

    /**
     * Classifies the same category and code pairs that the message and title tables hold: in
     * category 2, codes 1-11, 1-13, 1-24 and 1-25 are personal data and the rest are form errors.
     */
    private void initErrorTypes() {
        HashMap<String, ErrorType> errors_2 = new HashMap<>();
        errors_2.put("1-1", ErrorType.FORM);
        errors_2.put("1-11", ErrorType.PERSONAL_DATA);
        errors_2.put("1-13", ErrorType.PERSONAL_DATA);
        errors_2.put("1-24", ErrorType.PERSONAL_DATA);
        errors_2.put("1-25", ErrorType.PERSONAL_DATA);
        errors_2.put("2-1", ErrorType.FORM);
        errors_2.put("2-2", ErrorType.FORM);
        errors_2.put("3-1", ErrorType.FORM);
        errors_2.put("3-2", ErrorType.FORM);
        errors_2.put("4-1", ErrorType.FORM);
        errors_2.put("4-2", ErrorType.FORM);
        errors_2.put("4-3", ErrorType.FORM);
        errors_2.put("4-5", ErrorType.FORM);
        errors_2.put("5-3", ErrorType.FORM);
        errorTypes.put(2, errors_2);

        HashMap<String, ErrorType> errors_3 = new HashMap<>();
        errors_3.put("0-0", ErrorType.LIMIT_REACHED);
        errorTypes.put(3, errors_3);


        HashMap<String, ErrorType> errors_5 = new HashMap<>();
        errors_5.put("0-0", ErrorType.LIMIT_REACHED);
        errorTypes.put(5, errors_5);

    }

    /**
     * Resource ids follow the pattern preorder_error_<category>_<code>, so code "2-1" in category
     * 2 maps to preorder_error_2_2_1.
     */
    private void initErrorMessages() {
        HashMap<String, Integer> errors_2 = new HashMap<>();
        errors_2.put("1-1", R.string.preorder_error_2_1_1);
        errors_2.put("1-11", R.string.preorder_error_2_1_11);
        errors_2.put("1-13", R.string.preorder_error_2_1_13);
        errors_2.put("1-24", R.string.preorder_error_2_1_24);
        errors_2.put("1-25", R.string.preorder_error_2_1_25);
        errors_2.put("2-1", R.string.preorder_error_2_2_1);
        errors_2.put("2-2", R.string.preorder_error_2_2_2);
        errors_2.put("3-1", R.string.preorder_error_2_3_1);
        errors_2.put("3-2", R.string.preorder_error_2_3_2);
        errors_2.put("4-1", R.string.preorder_error_2_4_1);
        errors_2.put("4-2", R.string.preorder_error_2_4_2);
        errors_2.put("4-3", R.string.preorder_error_2_4_3);
        errors_2.put("4-5", R.string.preorder_error_2_4_5);
        errors_2.put("5-3", R.string.preorder_error_2_5_3);
        errorMessages.put(2, errors_2);

        HashMap<String, Integer> errors_3 = new HashMap<>();
        errors_3.put("0-0", R.string.preorder_error_3_0_0);
        errorMessages.put(3, errors_3);


        HashMap<String, Integer> errors_5 = new HashMap<>();
        errors_5.put("0-0", R.string.preorder_error_5_0_0);
        errorMessages.put(5, errors_5);

    }

    /**
     * Has exactly the same keys as the message table, which isErrorKnown relies on when it
     * requires both to match.
     */
    private void initErrorTitles() {
        HashMap<String, Integer> errors_2 = new HashMap<>();
        errors_2.put("1-1", R.string.preorder_title_error_2_1_1);
        errors_2.put("1-11", R.string.preorder_title_error_2_1_11);
        errors_2.put("1-13", R.string.preorder_title_error_2_1_13);
        errors_2.put("1-24", R.string.preorder_title_error_2_1_24);
        errors_2.put("1-25", R.string.preorder_title_error_2_1_25);
        errors_2.put("2-1", R.string.preorder_title_error_2_2_1);
        errors_2.put("2-2", R.string.preorder_title_error_2_2_2);
        errors_2.put("3-1", R.string.preorder_title_error_2_3_1);
        errors_2.put("3-2", R.string.preorder_title_error_2_3_2);
        errors_2.put("4-1", R.string.preorder_title_error_2_4_1);
        errors_2.put("4-2", R.string.preorder_title_error_2_4_2);
        errors_2.put("4-3", R.string.preorder_title_error_2_4_3);
        errors_2.put("4-5", R.string.preorder_title_error_2_4_5);
        errors_2.put("5-3", R.string.preorder_title_error_2_5_3);
        errorTitles.put(2, errors_2);

        HashMap<String, Integer> errors_3 = new HashMap<>();
        errors_3.put("0-0", R.string.preorder_title_error_3_0_0);
        errorTitles.put(3, errors_3);


        HashMap<String, Integer> errors_5 = new HashMap<>();
        errors_5.put("0-0", R.string.preorder_title_error_5_0_0);
        errorTitles.put(5, errors_5);
    }

    /**
     * Looks the pair up in two steps. Example: category 2 with code "4-3" finds the category 2 map
     * and returns preorder_error_2_4_3 from the message table.
     */
    private int lookup(HashMap<Integer, HashMap<String, Integer>> table, int category, String errorCode) {
        HashMap<String, Integer> inner = table.get(category);

        // An unknown category, such as 4, fails here before any code is looked up.
        if (inner == null) {
            throw new IllegalArgumentException("Does not have translation for given parameters - check first with isErrorKnown");
        }

        Integer translation = inner.get(errorCode);

        // A known category with a code it lacks also throws; for example, category 3 with code
        // "1-1" fails because category 3 only holds "0-0".
        if (translation == null) {
            throw new IllegalArgumentException("Does not have translation for given parameters - check first with isErrorKnown");
        }
        // The boxed id is unboxed here, which is safe because null was rejected just above.
        return translation;
    }

    /**
     * The parameter named severity is used as the outer category key.
     */
    public int getErrorMessage(int severity, String errorCode) {
        return lookup(errorMessages, severity, errorCode);
    }

    public int getErrorTitle(int severity, String errorCode) {
        return lookup(errorTitles, severity, errorCode);
    }

    /**
     * Returns true only when both the message and the title exist, so a true result means neither
     * getter will throw for the same arguments; the error type table is not consulted.
     */
    public boolean isErrorKnown(int severity, String errorCode) {
        // containsKey is checked first so that get is never called on an absent category.
        final boolean messageKnown = errorMessages.containsKey(severity) && errorMessages.get(severity).containsKey(errorCode);
        final boolean titleKnown = errorTitles.containsKey(severity) && errorTitles.get(severity).containsKey(errorCode);
        return messageKnown && titleKnown;
    }

}
