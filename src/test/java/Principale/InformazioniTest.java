/*
 * Tests info mode: after INFO is pressed, a click inside a table sets getEvidenzia to that table's
 * name, and an Informazioni window shows text that starts with the name followed by a blank line.
 * clicSu always goes through clicFuori first. clicFuori waits until getAzione_thread() is 0,
 * clears the highlight and waits for the window to close. clicSu then clicks the point given by
 * punto and polls with aspetta until the expected text appears. The tests check that Before or
 * After, and the current step, decide whether the description or the effect text is shown.
 */
package Principale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JComponent;

import org.junit.Test;

// Informazioni aggiuntive: evidenziazione della tabella cliccata e testo da /File/<Primitiva>.txt.
public class InformazioniTest extends Collaudo {

	// Un punto dentro la tabella di quel nome, per un pannello largo w e alto h.
	private static Point punto(String nome, int w, int h) {
		// Points are either fixed or taken relative to the panel size; for an 800x500 panel, "Area
		// Dati" gives (480, 400) and "Memoria di Massa" gives (725, 200).
		switch (nome) {
			case "Process Table": return new Point(80, 100);
			case "Text Table": return new Point(300, 100);
			case "Area Kernel": return new Point(80, h - 100);
			case "Area Dati": return new Point(w / 2 + 80, h - 100);
			case "Area Codice": return new Point(w - 30, h - 200);
			case "Tabella File Aperti Figlio": return new Point(260, h - 150);
			case "Tabella File Attivi": return new Point(w / 2 + 100, 100);
			case "Tabella File Aperti di Sistema": return new Point(w / 2 + 100, h - 100);
			case "Memoria di Massa": return new Point(w - 75, 200);
			case "Tabella File Aperti Processo Chiamante": return new Point(260, 270);
			// Any name not listed here, such as "Tabella File Aperti Padre" in the last test,
			// lands at (260, 150).
			default: return new Point(260, 150);	// tabella file aperti del padre
		}
	}

	/**
	 * Returns the first visible Informazioni frame, or null when none is open, reading the frame
	 * list on the EDT.
	 */
	private static Informazioni finestra() {
		return suEdt(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof Informazioni && f.isVisible())
					return (Informazioni) f;
			return null;
		});
	}

	// Toglie l'evidenziazione, clicca la tabella e aspetta il suo testo, con dentro atteso.
	private String clicSu(JComponent p, String nome, String atteso) throws Exception {
		clicFuori(p);
		Point q = punto(nome, p.getWidth(), p.getHeight());
		clic(p, q.x, q.y);
		// clic dispatches on the EDT and returns only after that, so the highlight can be checked
		// at once; the text arrives later and has to be polled.
		assertEquals(nome, frame.getEvidenzia());
		String inizio = nome + "\n\n";
		// The text needs the heading, at least one more character and atteso; with atteso "" the
		// contains check always passes, so only a non-empty body is required.
		aspetta(() -> finestra() != null && finestra().getArea().getText().startsWith(inizio)
				&& finestra().getArea().getText().length() > inizio.length() && finestra().getArea().getText().contains(atteso),
				"nessuna informazione per " + nome);
		return finestra().getArea().getText();
	}

	// Il thread chiude la finestra solo senza richieste in sospeso: ogni paint con una tabella
	// evidenziata ne apre una, quindi prima di togliere l'evidenziazione si aspetta che sia servita.
	private void servita() throws Exception {
		aspetta(() -> frame.getAzione_thread() == 0, "richiesta di informazioni mai servita");
	}

	private void clicFuori(JComponent p) throws Exception {
		servita();
		// A point 40 pixels left of the center is expected to lie outside every table, so the
		// click clears the highlight to "".
		clic(p, p.getWidth() / 2 - 40, p.getHeight() / 2);
		assertEquals("", frame.getEvidenzia());
		aspetta(() -> finestra() == null, "la finestra delle informazioni resta aperta");
	}

	@Test
	public void primaMostraLaDescrizioneDopoLEffetto() throws Exception {
		scegli(SCEGLI_FORK);
		premi(INFO);
		Panel_fork p = frame.getP_fork();
		String testo = clicSu(p, "Process Table", "Tabella del kernel con una entry per ogni processo");
		assertFalse(testo.contains("La fork crea"));
		// pixel paints the panel off screen; (80, 200) lies inside the highlighted Process Table,
		// and a point 200 pixels right of the center lies in the darkened rest.
		Color dentro = pixel(p, 80, 200), fuori = pixel(p, p.getWidth() / 2 + 200, 100);
		assertEquals("la tabella evidenziata resta chiara", Color.white, dentro);
		assertTrue("il resto va scurito", fuori.getRed() < 100 && fuori.getGreen() < 100);

		// The highlighted paint has left a pending request, so it must be served before DOPO
		// changes the drawing.
		servita();
		premi(DOPO);
		// DOPO turns info mode off, which is why INFO is pressed again before the next click.
		assertEquals("Dopo spegne le informazioni", 0, frame.getEvidenzia_flag());
		premi(INFO);
		testo = clicSu(p, "Process Table", "La fork crea una nuova entry");
		assertFalse(testo.contains("Tabella del kernel con una entry per ogni processo"));
	}

	@Test
	public void negliStepLEffettoArrivaAlSuoStep() throws Exception {
		scegli(SCEGLI_FORK);
		premi(SHOW);
		// One step forward brings the steps window to step 1, so the effect on Area Dati has not
		// been shown yet.
		passo(1);
		premi(INFO);
		Panel_fork p = frame.getP_fork();
		String testo = clicSu(p, "Area Dati", "Area utente del processo");	// (step 3)
		assertFalse(testo.contains("viene copiata"));
		// A table with no effect shows its description and the "Nessuno" effect together, whatever
		// the step.
		clicSu(p, "Area Codice", "in sola lettura.\nEffetto della primitiva:\nNessuno");	// (no effetto): tutto il blocco

		// Two more steps reach step 3, where the copy of the data area appears.
		for (int i = 0; i < 2; i++)
			passo(1);
		testo = clicSu(p, "Area Dati", "L'area dati del padre viene copiata");
		assertFalse(testo.contains("Area utente del processo"));
	}

	@Test
	public void ogniTabellaDiOgniPrimitivaHaIlSuoTesto() throws Exception {
		String[] tabelle = {"Process Table", "Text Table", "Area Kernel", "Area Dati", "Area Codice"};
		String[] file = {"Tabella File Attivi", "Tabella File Aperti di Sistema", "Memoria di Massa", ""};
		// The first two primitives (Fork, Exec) are checked on the process tables, Open and Creat
		// on the file tables; file[3] changes with the primitive.
		for (int primitiva = 0; primitiva < 4; primitiva++) {
			scegli(primitiva);
			premi(DOPO);
			premi(INFO);
			JComponent p = (JComponent) centro();
			file[3] = primitiva < 2 ? "Tabella File Aperti Padre" : "Tabella File Aperti Processo Chiamante";
			for (String nome : primitiva < 2 ? tabelle : file)
				clicSu(p, nome, "");
			if (primitiva == SCEGLI_FORK) {
				// Wait for the pending request before FILE swaps the fork panel for the open-files
				// panel, then turn info mode back on there.
				servita();
				premi(FILE);
				premi(INFO);
				p = frame.getP_file();
				for (String nome : new String[] {file[0], file[1], file[2], file[3], "Tabella File Aperti Figlio"})
					clicSu(p, nome, "");
			}
		}
	}
}
