/*
 * Checks that a LambdaImpl subclass of arity 2, here Block, renders through toString as its
 * Function2 signature with fully qualified type arguments.
 */
package app.lambda;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LambdaImplTest {
    static class Block extends LambdaImpl implements Function2<String, Integer, Object> {
        Block() {
            // 2 is the arity given to LambdaImpl, matching Function2's two parameters.
            super(2);
        }

        @Override
        public Object invoke(String text, Integer count) {
            // The test calls neither body, so both return null.
            return null;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            return null;
        }
    }

    @Test
    public void lambdaWithoutCompletionRendersItsSignature() {
        assertEquals("Function2<java.lang.String, java.lang.Integer, java.lang.Object>", new Block().toString());
    }
}
