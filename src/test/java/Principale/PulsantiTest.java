/*
 * Presses toolbar buttons as a user would and checks the outcome through frame getters, button
 * visibility or enabled state, and rendered pixels. rigaFiglio paints the fork panel off screen
 * and tells whether the child process row is drawn. The tests cover Before/After, the steps window
 * and its arrows, pointer toggles, exec combined with fork, the open-files view, and how choosing
 * a new primitive clears the previous one's panels, highlight and info thread.
 */
package Principale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.JComponent;

import org.junit.Test;

// Pulsanti della toolbar: Prima/Dopo, step, puntatori, exec con fork, file aperti, cambio di primitiva.
public class PulsantiTest extends Collaudo {

	// Un punto nella riga verde del processo figlio, sotto la riga del padre nella Process Table.
	private static boolean rigaFiglio(JComponent p) {
		// The sample counts as the child row only when it is strongly green: green above 150, red
		// and blue below 60.
		Color c = pixel(p, 100, 178);
		return c.getGreen() > 150 && c.getRed() < 60 && c.getBlue() < 60;
	}

	@Test
	public void primaEDopo() throws Exception {
		scegli(SCEGLI_FORK);
		assertFalse(rigaFiglio(frame.getP_fork()));
		assertFalse(toolbar.get(FIGLIO).isVisible());
		premi(DOPO);
		assertTrue("dopo la fork c'è il figlio", rigaFiglio(frame.getP_fork()));
		assertTrue(toolbar.get(FIGLIO).isVisible());
		premi(PRIMA);
		assertFalse(rigaFiglio(frame.getP_fork()));
		assertFalse(toolbar.get(FIGLIO).isVisible());
	}

	@Test
	public void passoPasso() throws Exception {
		scegli(SCEGLI_FORK);
		premi(SHOW);
		assertTrue(frame.getSc().isVisible());
		// While the steps window is shown, Before/After and both pointer buttons are disabled.
		for (int b : new int[] {PRIMA, DOPO, PADRE, FIGLIO})
			assertFalse(toolbar.get(b).isEnabled());
		// At step 0 the back arrow is disabled; each forward step enables it.
		assertFalse(freccia(0).isEnabled());
		assertFalse(rigaFiglio(frame.getP_fork()));
		for (int step = 1; step <= 3; step++) {
			passo(1);
			assertEquals(step, frame.getSc().getStep());
			assertTrue(freccia(0).isEnabled());
		}
		// After three steps the forward arrow is disabled, so 3 is the last step for fork.
		assertFalse(freccia(1).isEnabled());
		assertTrue("lo step 3 contiene lo step 1", rigaFiglio(frame.getP_fork()));
		passo(0);
		assertEquals(2, frame.getSc().getStep());
		assertTrue(freccia(1).isEnabled());

		// Hiding the steps window resets the step to 0 and enables the four buttons again.
		premi(SHOW);
		assertFalse(frame.getSc().isVisible());
		assertEquals(0, frame.getSc().getStep());
		for (int b : new int[] {PRIMA, DOPO, PADRE, FIGLIO})
			assertTrue(toolbar.get(b).isEnabled());
	}

	@Test
	public void puntatoriPadreEFiglio() throws Exception {
		scegli(SCEGLI_FORK);
		// PADRE toggles the parent pointer flag between 1 and 0 on each press.
		premi(PADRE);
		assertEquals(1, frame.getDisegnafrecce_padre());
		premi(PADRE);
		assertEquals(0, frame.getDisegnafrecce_padre());
		// FIGLIO only becomes visible after DOPO, so DOPO must be pressed first.
		premi(DOPO);
		premi(FIGLIO);
		assertEquals(1, frame.getDisegnafrecce_figlio());
		premi(FIGLIO);
		assertEquals(0, frame.getDisegnafrecce_figlio());
	}

	@Test
	public void execCombinataConFork() throws Exception {
		scegli(SCEGLI_EXEC);
		assertTrue(toolbar.get(FORK).isVisible());
		premi(FORK);
		assertEquals(1, frame.getDisegna_fork());
		assertTrue(toolbar.get(FIGLIO).isVisible());
		premi(FIGLIO);
		assertEquals(1, frame.getDisegnafrecce_figlio());
		// A second FORK press sets getDisegna_fork() back to 0 and hides FIGLIO again.
		premi(FORK);
		assertEquals(0, frame.getDisegna_fork());
		assertEquals("togliere la fork spegne i puntatori del figlio", 0, frame.getDisegnafrecce_figlio());
		assertFalse(toolbar.get(FIGLIO).isVisible());
	}

	@Test
	public void fileApertiDellaForkEFileEsistentePerCreat() throws Exception {
		scegli(SCEGLI_FORK);
		// FILE puts the open-files panel in the center and hides the fork panel and SHOW; a second
		// press restores both.
		premi(FILE);
		assertSame(frame.getP_file(), centro());
		assertTrue(frame.getP_file().isVisible());
		assertFalse(frame.getP_fork().isVisible());
		assertFalse("niente step sui file aperti", toolbar.get(SHOW).isVisible());
		premi(FILE);
		assertTrue(frame.getP_fork().isVisible());
		assertFalse(frame.getP_file().isVisible());
		assertTrue(toolbar.get(SHOW).isVisible());

		scegli(SCEGLI_CREAT);
		Panel_creat p = frame.getP_creat();
		int x = p.getWidth() - 45, y = 268;	// dentro il riquadro File della memoria di massa
		// The file rectangle is white until FILE is pressed, then bluish (blue above 200, red
		// below 180), and white again after a second press.
		assertEquals(Color.white, pixel(p, x, y));
		premi(FILE);
		Color c = pixel(p, x, y);
		assertTrue("il file esistente va disegnato: " + c, c.getBlue() > 200 && c.getRed() < 180);
		premi(FILE);
		assertEquals(Color.white, pixel(p, x, y));
	}

	@Test
	public void cambiarePrimitivaPulisceLaPrecedente() throws Exception {
		scegli(SCEGLI_FORK);
		premi(DOPO);
		premi(FILE);
		premi(INFO);
		// The same point that punto gives for the child's open-files table, so the highlight goes
		// to that table.
		clic(frame.getP_file(), 260, frame.getP_file().getHeight() - 150);
		assertEquals("Tabella File Aperti Figlio", frame.getEvidenzia());
		scegli(SCEGLI_CREAT);
		assertEquals("l'evidenziazione era del disegno tolto", "", frame.getEvidenzia());
		assertEquals("nessuna richiesta resta al thread fermato", 0, frame.getAzione_thread());
		assertNull(frame.getP_fork());
		assertNull(frame.getP_file());
		assertFalse(toolbar.get(FIGLIO).isVisible());
		assertFalse(toolbar.get(FORK).isVisible());
		assertFalse(toolbar.get(FILE).isSelected());
		assertSame(frame.getP_creat(), centro());
		// Polls every live thread and counts the Thread_Info instances; exactly one means the
		// thread of the previous primitive has ended.
		aspetta(() -> Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof Thread_Info).count() == 1,
				"resta vivo solo il thread delle informazioni della nuova primitiva");
	}
}
