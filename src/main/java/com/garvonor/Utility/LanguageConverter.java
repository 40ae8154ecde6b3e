/*
 * Rewrites input text into Unicode Devanagari (the U+0900 block) by table-driven substitution.
 * ConvertToUnicode splits long input into pieces that end at spaces and applies an ordered table
 * of replacements to each piece. It then reorders marks: an "f" typed before a consonant is moved
 * after it, and a "Z" that follows its syllable is turned into a reph placed before that syllable.
 * getInstance hands out one shared converter, and indexOfFrom supplies the forward search the
 * reordering loops use.
 */
package com.garvonor.Utility;

public class LanguageConverter {

    static LanguageConverter instance;

    /**
     * Creates the shared converter on the first call; later calls return the same object.
     */
    public static LanguageConverter getInstance() {
        if (instance == null) {
            instance = new LanguageConverter();
        }
        return instance;
    }

    /**
     * str must be non-null. An empty string gives an empty result: the single pass takes the else
     * branch, and the empty piece is skipped.
     */
    public String ConvertToUnicode(String str) {

        // Parallel to UniCodeStrings: entry i is replaced by the entry at the same index, so the
        // two arrays must stay in step and of equal length. Order matters because each entry is
        // replaced everywhere before the next is tried, so a longer sequence such as "Dk" is
        // consumed before its prefix "D".
        String[] AsciiStrings = {"\u00f1", "Q+Z", "sas", "aa", ")Z", "ZZ", "\u2018", "\u2019", "\u201c", "\u201d",
                "\u00e5", "\u0192", "\u201e", "\u2026", "\u2020", "\u2021", "\u02c6", "\u2030", "\u0160", "\u2039",
                "\u00b6+", "d+", "[+k", "[+", "x+", "T+", "t+", "M+", "<+", "Q+", ";+", "j+", "u+", "\u00d9k",
                "\u00d9", "\u00e4", "\u2013", "\u2014", "\u00e9", "\u2122", "=kk", "f=k", "\u00e0", "\u00e1",
                "\u00e2", "\u00e3", "\u00baz", "\u00ba", "\u00ed", "{k", "{", "=", "\u00ab", "N\u00ee", "V\u00ee",
                "B\u00ee", "M\u00ee", "<\u00ee", "|", "K", "}", "J", "V\u00aa", "M\u00aa", "<\u00aa\u00aa",
                "N\u00aa", "\u00d8", "\u00dd", "nzZ", "\u00e6", "\u00e7", "\u00c1", "xz", "#", ":", "v\u201a", "vks",
                "vkS", "vk", "v", "b\u00b1", "\u00c3", "bZ", "b", "m", "\u00c5", ",s", ",", "_", "\u00f4", "d", "Dk",
                "D", "[k", "[", "x", "Xk", "X", "\u00c4", "?k", "?", "\u00b3", "pkS", "p", "Pk", "P", "N", "t", "Tk",
                "T", ">", "\u00f7", "\u00a5", "\u00ea", "\u00eb", "V", "B", "\u00ec", "\u00ef", "M+", "<+", "M", "<",
                ".k", ".", "r", "Rk", "R", "Fk", "F", ")", "n", "/k", "\u00e8k", "/", "\u00cb", "\u00e8", "u", "Uk",
                "U", "i", "Ik", "I", "Q", "\u00b6", "c", "Ck", "C", "Hk", "H", "e", "Ek", "E", ";", "\u00b8", "j", "y",
                "Yk", "Y", "G", "o", "Ok", "O", "'k", "'", "\"k", "\"", "l", "Lk", "L", "g", "\u00c8", "z", "\u00cc",
                "\u00cd", "\u00ce", "\u00cf", "\u00d1", "\u00d2", "\u00d3", "\u00d4", "\u00d6", "\u00d8", "\u00d9",
                "\u00dck", "\u00dc", "\u201a", "ks", "kS", "k", "h", "q", "w", "`", "s", "S", "a", "\u00a1", "%", "W",
                "\u2022", "\u00b7", "\u2219", "\u00b7", "~j", "~", "\\", "+", " \u0903", "^", "*", "\u00de", "\u00df",
                "(", "\u00bc", "\u00bd", "\u00bf", "\u00c0", "\u00be", "A", "-", "&", "&", "\u0152", "]", "~ ", "@"};
        // Some results still contain ASCII such as "f" or "Z", which later table entries or the
        // reordering steps below rewrite again.
        String[] UniCodeStrings = {"\u0970", "QZ+", "sa", "a", "\u0930\u094d\u0926\u094d\u0927", "Z", "\"", "\"",
                "'", "'", "\u0966", "\u0967", "\u0968", "\u0969", "\u096a", "\u096b", "\u096c", "\u096d", "\u096e",
                "\u096f", "\u095e\u094d", "\u0958", "\u0959", "\u0959\u094d", "\u095a", "\u091c\u093c\u094d",
                "\u095b", "\u095c", "\u095d", "\u095e", "\u095f", "\u0931", "\u0929", "\u0924\u094d\u0924",
                "\u0924\u094d\u0924\u094d", "\u0915\u094d\u0924", "\u0926\u0943", "\u0915\u0943", "\u0928\u094d\u0928",
                "\u0928\u094d\u0928\u094d", "=k", "f=", "\u0939\u094d\u0928", "\u0939\u094d\u092f", "\u0939\u0943",
                "\u0939\u094d\u092e", "\u0939\u094d\u0930", "\u0939\u094d", "\u0926\u094d\u0926",
                "\u0915\u094d\u0937", "\u0915\u094d\u0937\u094d", "\u0924\u094d\u0930", "\u0924\u094d\u0930\u094d",
                "\u091b\u094d\u092f", "\u091f\u094d\u092f", "\u0920\u094d\u092f", "\u0921\u094d\u092f",
                "\u0922\u094d\u092f", "\u0926\u094d\u092f", "\u091c\u094d\u091e", "\u0926\u094d\u0935",
                "\u0936\u094d\u0930", "\u091f\u094d\u0930", "\u0921\u094d\u0930", "\u0922\u094d\u0930",
                "\u091b\u094d\u0930", "\u0915\u094d\u0930", "\u092b\u094d\u0930", "\u0930\u094d\u0926\u094d\u0930",
                "\u0926\u094d\u0930", "\u092a\u094d\u0930", "\u092a\u094d\u0930", "\u0917\u094d\u0930", "\u0930\u0941",
                "\u0930\u0942", "\u0911", "\u0913", "\u0914", "\u0906", "\u0905", "\u0908\u0902", "\u0908", "\u0908",
                "\u0907", "\u0909", "\u090a", "\u0910", "\u090f", "\u090b", "\u0915\u094d\u0915", "\u0915", "\u0915",
                "\u0915\u094d", "\u0916", "\u0916\u094d", "\u0917", "\u0917", "\u0917\u094d", "\u0918", "\u0918",
                "\u0918\u094d", "\u0919", "\u091a\u0948", "\u091a", "\u091a", "\u091a\u094d", "\u091b", "\u091c",
                "\u091c", "\u091c\u094d", "\u091d", "\u091d\u094d", "\u091e", "\u091f\u094d\u091f",
                "\u091f\u094d\u0920", "\u091f", "\u0920", "\u0921\u094d\u0921", "\u0921\u094d\u0922", "\u0921\u093c",
                "\u0922\u093c", "\u0921", "\u0922", "\u0923", "\u0923\u094d", "\u0924", "\u0924", "\u0924\u094d",
                "\u0925", "\u0925\u094d", "\u0926\u094d\u0927", "\u0926", "\u0927", "\u0927", "\u0927\u094d",
                "\u0927\u094d", "\u0927\u094d", "\u0928", "\u0928", "\u0928\u094d", "\u092a", "\u092a", "\u092a\u094d",
                "\u092b", "\u092b\u094d", "\u092c", "\u092c", "\u092c\u094d", "\u092d", "\u092d\u094d", "\u092e",
                "\u092e", "\u092e\u094d", "\u092f", "\u092f\u094d", "\u0930", "\u0932", "\u0932", "\u0932\u094d",
                "\u0933", "\u0935", "\u0935", "\u0935\u094d", "\u0936", "\u0936\u094d", "\u0937", "\u0937\u094d",
                "\u0938", "\u0938", "\u0938\u094d", "\u0939", "\u0940\u0902", "\u094d\u0930", "\u0926\u094d\u0926",
                "\u091f\u094d\u091f", "\u091f\u094d\u0920", "\u0921\u094d\u0921", "\u0915\u0943", "\u092d",
                "\u094d\u092f", "\u0921\u094d\u0922", "\u091d\u094d", "\u0915\u094d\u0930", "\u0924\u094d\u0924\u094d",
                "\u0936", "\u0936\u094d", "\u0949", "\u094b", "\u094c", "\u093e", "\u0940", "\u0941", "\u0942",
                "\u0943", "\u0947", "\u0948", "\u0902", "\u0901", "\u0903", "\u0945", "\u093d", "\u093d", "\u093d",
                "\u093d", "\u094d\u0930", "\u094d", "?", "\u093c", ":", "\u2018", "\u2019", "\u201c", "\u201d", ";",
                "(", ")", "{", "}", "=", "\u0964", ".", "-", "\u00b5", "\u0970", ",", "\u094d ", "/"};
        int i, j;
        // Limits the size of each piece; the pieces are converted one after another and joined.
        int chunk_size = 6000;
        int chunkEnd;
        int chunkStart = 0;
        String result = "";
        int str_size = str.length();

        boolean goOn = true;

        // convert in chunks of about chunk_size characters, each ending at a space
        while (goOn) {
            String partstr;
            // Example: with 15000 characters and chunkStart = 0, 0 < 9000, so the scan starts at
            // index 6000 and steps back to the nearest space. The last piece, once fewer than 6000
            // characters remain past chunkStart, runs to the end.
            if (chunkStart < str_size - chunk_size) {
                chunkEnd = chunkStart + chunk_size;

                // Scans back from the cut point so each piece ends at a space and no
                // multi-character sequence is split between pieces.
                while (str.charAt(chunkEnd) != ' ') {
                    chunkEnd--;
                }
            } else {
                chunkEnd = str_size;
                goOn = false;
            }

            // The space at chunkEnd is left out of this piece and begins the next one, so no
            // character is lost.
            partstr = str.substring(chunkStart, chunkEnd);
            if (!partstr.isEmpty()) {
                for (i = 0; i < AsciiStrings.length; i++) {
                    // replace swaps every occurrence at once, and the loop repeats until indexOf
                    // no longer finds the entry, so a replacement that recreates the entry is
                    // applied again; for example "aaa" becomes "aa" and then "a" under the "aa"
                    // entry. There is always at least one extra pass that confirms no occurrence
                    // is left.
                    for (j = 0; j != -1; ) {
                        j = partstr.indexOf(AsciiStrings[i]);
                        partstr = partstr.replace(AsciiStrings[i], UniCodeStrings[i]);
                    }
                }


                partstr = partstr.replace("\u00b1g", "Z\u0902");
                partstr = partstr.replace("\u00c6g", "\u0930\u094df");

                // the i-matra (f) is typed before its consonant; move it after
                j = partstr.indexOf("f");
                // An "f" at the end of the piece has no consonant after it and stays.
                while (j != -1 && j + 1 < partstr.length()) {
                    char next_code = partstr.charAt(j + 1);
                    // replace rewrites every "f"+next_code pair in the piece, not only the one at
                    // j; for example "fX" becomes "X" followed by U+093F. Searching again from j+1
                    // skips the consonant just moved to index j.
                    partstr = partstr.replace("f" + next_code, next_code + "\u093f");
                    j = indexOfFrom(partstr, "f", j + 1);
                }

                partstr = partstr.replace("\u00c7g", "fa");
                partstr = partstr.replace("\u00c9g", "\u0930\u094dfa");

                // The same move for "fa", where the "a" is consumed and U+0902 follows the sign:
                // "faX" becomes "X", then U+093F, then U+0902.
                j = partstr.indexOf("fa");

                while (j != -1 && j + 2 < partstr.length()) {

                    char next_code = partstr.charAt(j + 2);

                    partstr = partstr.replace("fa" + next_code, next_code + "\u093f\u0902");

                    j = indexOfFrom(partstr, "fa", j + 2);
                }


                partstr = partstr.replace("\u00cag", "\u0940Z");

                // A sign U+093F that ends up before a virama is moved past the next consonant:
                // U+093F, U+094D, X becomes U+094D, X, U+093F.
                j = partstr.indexOf("\u093f\u094d");
                while (j != -1 && j + 2 < partstr.length()) {
                    char next_code = partstr.charAt(j + 2);
                    partstr = partstr.replace("\u093f\u094d" + next_code, "\u094d" + next_code + "\u093f");
                    j = indexOfFrom(partstr, "\u093f\u094d", j + 2);
                }


                // the reph marker (Z) follows its syllable; put the reph before the syllable
                j = partstr.indexOf("Z");
                // Each pass handles the first "Z" in the piece, as long as a character comes
                // before it.
                while (j > 0) {
                    int previous_no = j - 1;
                    char next_code = partstr.charAt(previous_no);
                    // Steps back over the listed vowels and signs so the reph lands before the
                    // whole syllable; for "XVZ" where V is a listed sign, previous_no moves from V
                    // back to X, so s becomes "XV".
                    while ("\u0905 \u0906 \u0907 \u0908 \u0909 \u090a \u090f \u0910 \u0913 \u0914 \u093e \u093f \u0940 \u0941 \u0942 \u0943 \u0947 \u0948 \u094b \u094c \u0902 : \u0901 \u0945"
                            .contains(String.valueOf(next_code))) {
                        previous_no--;
                        next_code = partstr.charAt(previous_no);
                    }
                    String s = partstr.substring(previous_no, j);
                    String replacestring = "\u0930\u094d" + s;
                    // Replaces every s+"Z" in the piece, then searches for "Z" again from the
                    // start, because earlier indices have shifted.
                    partstr = partstr.replace(s + "Z", replacestring);
                    j = partstr.indexOf("Z");
                }
            }

            // Converted pieces are joined in order; chunkStart moves to the space that ended this
            // piece.
            result = result + partstr;
            chunkStart = chunkEnd;


        }

        return result;
    }

    /**
     * Returns the first index at or after start where find begins, or -1 if there is none; a start
     * at or past the end returns -1 at once.
     */
    int indexOfFrom(String s, String find, int start) {
        if (start < s.length()) {
            for (int a = start; a < s.length(); a++) {
                if (s.startsWith(find, a))
                    return a;
            }
        }
        return -1;
    }
}
