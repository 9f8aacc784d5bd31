package melvelio.balok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
	/** Starts main as Android does: onCreate, then the posted WaitForLayout runs _activity_create. */
	static main start() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void startShowsDefaults() {
		main m = start();
		assertEquals("10", m._edittext1.getText());
		assertEquals("12", m._edittext2.getText());
		assertEquals(10, m._material.getObject().getCount());
		assertEquals(3, m._tiprasheta.getObject().getCount());
		assertEquals(15, m._sehenie.getObject().getCount());
		assertEquals(7, m._progib.getObject().getCount());
		assertEquals("Уголок равнополочный ГОСТ 8509-93", m._label2.getText());
	}
}
