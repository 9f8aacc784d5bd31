package melvelio.balok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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

	static void pick(anywheresoftware.b4a.objects.SpinnerWrapper spinner, int position) {
		spinner.getObject().setSelection(position);
		idle();
	}

	static void tap(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		assertTrue(view.getObject().performClick());
	}

	@Test
	public void imageview1StepsTheLoadScheme() {
		main m = start();
		for (long expected : new long[] {2, 3, 4, 1}) {
			m._imageview1.getObject().setImageDrawable(null);
			tap(m._imageview1);
			assertEquals(expected, main._rashshema);
			assertNotNull(m._imageview1.getObject().getDrawable());
		}
	}

	@Test
	public void imageview2StepsTheArrangementButNotForTimber() {
		main m = start();
		for (long expected : new long[] {2, 3, 4, 1}) {
			tap(m._imageview2);
			assertEquals(expected, main._nseheniya);
		}
		pick(m._material, 7);
		tap(m._imageview2);
		assertEquals(1, main._nseheniya);
	}

	@Test
	public void label2ShowsTheListAndARowSetsTheProfile() {
		main m = start();
		tap(m._label2);
		assertEquals(View.VISIBLE, m._sehenie.getObject().getVisibility());
		idle();
		shadowOf(m._sehenie.getObject()).performItemClick(2);
		assertEquals("Швеллер с параллельными гранями полок ГОСТ 8240-97", m._label2.getText());
		assertEquals(3, main._profil);
		assertEquals(View.GONE, m._sehenie.getObject().getVisibility());
	}

	@Test
	public void materialSwitchesBetweenSteelAndTimberLists() {
		main m = start();
		pick(m._material, 7);
		assertEquals(19, m._sehenie.getObject().getCount());
		assertEquals(6, m._progib.getObject().getCount());
		assertEquals("Деревянный Брус", m._label2.getText());
		assertEquals(16, main._profil);
		pick(m._material, 0);
		assertEquals(15, m._sehenie.getObject().getCount());
		assertEquals(7, m._progib.getObject().getCount());
	}

	@Test
	public void calculationTypeEnablesTheDeflectionLimit() {
		main m = start();
		assertFalse(m._progib.getObject().isEnabled());
		pick(m._tiprasheta, 1);
		assertTrue(m._progib.getObject().isEnabled());
		pick(m._tiprasheta, 0);
		assertFalse(m._progib.getObject().isEnabled());
		pick(m._tiprasheta, 2);
		assertTrue(m._progib.getObject().isEnabled());
	}

	@Test
	public void button2ClosesTheResults() {
		main m = start();
		m._panel1.setVisible(true);
		tap(m._button2);
		assertEquals(View.GONE, m._panel1.getObject().getVisibility());
	}
}
