import ru.ixnenia.saa.tasks.keygen.ProtectedBox;

public class Keygen {
    private final static int MIN_KEY_SIZE = 3;
    private final static int MAX_KEY_SIZE = 5;

    // The characters a key is made of: 0-9, A-Z and a-z
    private final static char[] SYMBOLS =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();

    public static void main(String[] args) {
        // Shorter keys first; isValidKey answers at once, so every candidate is checked through it
        for (int x = MIN_KEY_SIZE; x <= MAX_KEY_SIZE; x++  ) {
            String key = findKey(new char[x], 0);
            if (key != null) {
                System.out.println(key + " " + ProtectedBox.getSecretPhrase(key));
                return;
            }
        }
    }

    // Tries every symbol at position index and every ending after it; returns the right key or null
    private static String findKey(char[] candidate, int index) {
        if (index == candidate.length) {
            String key = new String(candidate);
            return ProtectedBox.isValidKey(key) ? key : null;
        }
        for (int x = 0; x < SYMBOLS.length; x++  ) {
            candidate[index] = SYMBOLS[x];
            String key = findKey(candidate, index + 1);
            if (key != null) {
                return key;
            }
        }
        return null;
    }
}
