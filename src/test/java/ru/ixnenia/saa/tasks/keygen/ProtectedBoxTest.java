package ru.ixnenia.saa.tasks.keygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;

public class ProtectedBoxTest {
    private final static String KEY_PATTERN = "[0-9A-Za-z]{3,5}";

    // The key is private and random, so it is read from the class's static field
    private static String key() throws Exception {
        Field field = ProtectedBox.class.getDeclaredField("key");
        field.setAccessible(true);
        return (String) field.get(null);
    }

    @Test
    public void isValidKeyAcceptsOnlyTheKey() throws Exception {
        assertTrue(ProtectedBox.isValidKey(key()));
        assertFalse(ProtectedBox.isValidKey(key() + "0"));
        assertFalse(ProtectedBox.isValidKey(null));
    }

    @Test
    public void getSecretPhraseRefusesWrongKeyAfterASecond() throws Exception {
        assertEquals("Задание выполнено)", ProtectedBox.getSecretPhrase(key()));
        long start = System.nanoTime();
        assertEquals("Ключ не верен!", ProtectedBox.getSecretPhrase(key() + "0"));
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
    }

    @Test
    public void generatedKeysFollowTheRule() throws Exception {
        Method generateKey = ProtectedBox.class.getDeclaredMethod("generateKey");
        generateKey.setAccessible(true);
        for (int x = 0; x < 300; x++  ) {
            String key = (String) generateKey.invoke(null);
            assertTrue(key, key.matches(KEY_PATTERN));
        }
    }
}
