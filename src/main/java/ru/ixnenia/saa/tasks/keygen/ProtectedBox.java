package ru.ixnenia.saa.tasks.keygen;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

public class ProtectedBox {
    private final static int MIN_KEY_SIZE = 3;
    private final static int MAX_KEY_SIZE = 5;

    private final static String WRONG_KEY_MESSAGE = "Ключ не верен!";
    private final static String SECRET_PHRASE = "Задание выполнено)";

    private static String key = null;
    /**
     * Must stay above the static block: initializers run in source order, and generateKey reads
     * symbols, which would still be null otherwise.
     */
    private static ArrayList<Integer> symbols = generateSymbols();

    static {
        key = generateKey();
    }

    public static boolean isValidKey(String key) {
        if (key != null && key.equals(ProtectedBox.key)) {
            return true;
        }
        return false;
    }

    public static String getSecretPhrase(String key) {
        if (key != null && key.equals(ProtectedBox.key)) {
            return SECRET_PHRASE;
        }
        // Every wrong or null key waits one second before the reply, even if interrupted.
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return WRONG_KEY_MESSAGE;
    }

    // Character codes of 0-9, A-Z and a-z
    private static ArrayList<Integer> generateSymbols() {
        ArrayList<Integer> symbols = new ArrayList<>();
        for (int x = 48; x <= 57; x++  ) {
            symbols.add(x);
        }
        for (int x = 65; x <= 90; x++  ) {
            symbols.add(x);
        }
        for (int x = 97; x <= 122; x++  ) {
            symbols.add(x);
        }
        return symbols;
    }

    private static String generateKey() {
        Random random = new SecureRandom();
        StringBuilder key = new StringBuilder();
        // nextInt(3) yields 0 to 2, so keys are 3 to 5 characters long.
        int keySize = random.nextInt(MIN_KEY_SIZE) + MIN_KEY_SIZE;

        for (int x = 0; x < keySize; x++  ) {
            // Picks from 62 codes: 10 digits and 26 letters in each case.
            int index = random.nextInt(symbols.size());
            key.append((char)(int)symbols.get(index));
        }
        return key.toString();
    }


}
