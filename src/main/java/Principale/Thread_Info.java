package Principale;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

// Thread che mostra la finestra delle informazioni sull'elemento evidenziato.
public class Thread_Info extends Thread{
	/**
	 * Polling thread: every 100 ms it checks whether the parent asked for the info window to be
	 * filled.
	 */
	private Frame_generale parent_frame;
	private String line;
	private int no_effetto=0;
	
	/**
	 * Static, so the table position is shared by all instances. It is compared with the frame
	 * centre to place the window.
	 */
	private static double X_tab;
	private static double Y_tab;
	
	private Scanner scanner; // Analizzatore del file di testo della primitiva.
	
	private Informazioni i;
	private int trovata = 0;
	
	private Dimension dim_schermo;
	
	private double coordinataX, coordinataY;
	
	private URL url;
	
	/**
	 * Set by the frame when the primitive changes. The thread ends at the next pass and closes its
	 * window; Thread.stop could leave AWT's lock held and freeze the whole program.
	 */
	private volatile boolean fermato = false;
	
	public Thread_Info(Frame_generale pa){
		parent_frame = pa;
		
		dim_schermo = Toolkit.getDefaultToolkit().getScreenSize();
	}
	
	public Informazioni getI(){
		return i;
	}
	
	public void ferma(){
		fermato = true;
	}
	
	public static void setX_tab(double new_X_tab){
		X_tab = new_X_tab;
	}
	
	public static void setY_tab(double new_Y_tab){
		Y_tab = new_Y_tab;
	}

	public void run(){
		while(!fermato){
			try{
				sleep(100);
				
				// The info window is created lazily, on this thread, on the first pass.
				if(i == null)
					i = new Informazioni(parent_frame);
				
				// A request (value 1) stays pending until the entry is found and shown, or the file
				// is read to its end without it. Only then is it reset to 0 below.
				if(parent_frame.getAzione_thread() == 1){
					
					i.getArea().setText("");
					
					no_effetto = 0;
					
					// Screen position of the panel for the current primitive. For Fork the file
					// panel is used while its button is selected. An unknown name keeps the
					// previous coordinates.
					if(parent_frame.getPrimitiva().equals("Fork")){
						if(parent_frame.getBtn_file().isSelected()){
							coordinataX = parent_frame.getP_file().getLocationOnScreen().getX();
							coordinataY = parent_frame.getP_file().getLocationOnScreen().getY();
						}
						else{
							coordinataX = parent_frame.getP_fork().getLocationOnScreen().getX();
							coordinataY = parent_frame.getP_fork().getLocationOnScreen().getY();
						}
					}
					else
						if(parent_frame.getPrimitiva().equals("Exec")){
							coordinataX = parent_frame.getP_exec().getLocationOnScreen().getX();
							coordinataY = parent_frame.getP_exec().getLocationOnScreen().getY();
						}
						else
							if(parent_frame.getPrimitiva().equals("Open")){
								coordinataX = parent_frame.getP_open().getLocationOnScreen().getX();
								coordinataY = parent_frame.getP_open().getLocationOnScreen().getY();
							}
							else
								if(parent_frame.getPrimitiva().equals("Creat")){
									coordinataX = parent_frame.getP_creat().getLocationOnScreen().getX();
									coordinataY = parent_frame.getP_creat().getLocationOnScreen().getY();
								}
				}
				else{
					// With no request, flag 0 disposes the window, while an empty highlight only
					// hides it.
					if(parent_frame.getEvidenzia_flag() == 0){
						i.setVisible(false);
						i.dispose();
					}
					
					if(parent_frame.getEvidenzia().equals(""))
						i.setVisible(false);
					
					// Nessuna azione richiesta: torno ad attendere
					continue;
				}
			}catch(InterruptedException exc){
				// An interrupt does not stop the thread; polling goes on.
				exc.printStackTrace();
				continue;
			}
			
			if(parent_frame.getEvidenzia_flag() == 1){
				// With an empty highlight the URL from the previous pass is reused.
				if(!(parent_frame.getEvidenzia().equals("")))
					url = getClass().getResource("/File/" + parent_frame.getPrimitiva() + ".txt");
					
				try {
					scanner = new Scanner(url.openStream(), "UTF-8");
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				// An entry starts at the line equal to the highlighted name. The next line is a
				// marker ("(no effetto)" or a step tag), then a description, then the "Effetto
				// della primitiva:" section up to "end_tab".
				while(scanner.hasNextLine()){
					line = scanner.nextLine();// Così avanzo di una riga nel mio file di testo
					
					if(line.equals(parent_frame.getEvidenzia())){
						line = scanner.nextLine(); // se ho trovato la stringa che mi interessa, passo alla  nuova riga
						
						// --------------------------- Inizio attributo --------------------------------
						if(line.equals("(no effetto)"))
							no_effetto = 1;
						// ---------------------------  Fine attributo  --------------------------------
						
						trovata = 1;
						
						if(no_effetto == 0){
							// The second drawing at step 0 shows the effect section. The first
							// drawing at step 0 shows only the description.
							if(parent_frame.getDisegna() == 1 && parent_frame.getSc().getStep() == 0){
								i.getArea().append(parent_frame.getEvidenzia());
								i.getArea().append("\n");
								i.getArea().append("\n");
								line = scanner.nextLine(); // passo al contenuto di questa etichetta
								while(!(line.equals("Effetto della primitiva:"))){
									i.getArea().append(line);
									i.getArea().append("\n");
									line = scanner.nextLine(); // passo al contenuto di questa etichetta
								}
							}
							else
								if(parent_frame.getDisegna() == 2 && parent_frame.getSc().getStep() == 0){
									while(!(line.equals("Effetto della primitiva:")))
										line = scanner.nextLine(); // finche non trovo la label "Effetto della primitiva:"
									
									i.getArea().append(parent_frame.getEvidenzia());
									i.getArea().append("\n");
									i.getArea().append("\n");
									while(!line.equals("end_tab")){
										i.getArea().append(line);
										i.getArea().append("\n");
										line = scanner.nextLine(); // passo al contenuto di questa etichetta
									}
								}
								else
									if(parent_frame.getSc().getStep() != 0){ // Se non sono al momento iniziale della primitiva
										int num_step = parent_frame.getSc().getStep(); // ottengo il valore dello step
										// An entry tagged with step k shows its effect for steps
										// k, k+1 and k+2. Example: at step 3, the tags "(step 3)",
										// "(step 2)" and "(step 1)" match.
										if(line.equals("(step " + num_step + ")") || line.equals("(step " + (num_step-1) + ")") || line.equals("(step " + (num_step-2) + ")")){
											while(!(line.equals("Effetto della primitiva:")))
												line = scanner.nextLine(); // finche non trovo la label "Effetto della primitiva:"
											
											i.getArea().append(parent_frame.getEvidenzia());
											i.getArea().append("\n");
											i.getArea().append("\n");
											while(!line.equals("end_tab")){
												i.getArea().append(line);
												i.getArea().append("\n");
												line = scanner.nextLine(); // passo al contenuto di questa etichetta
											}
										}
										else{
											i.getArea().append(parent_frame.getEvidenzia());
											i.getArea().append("\n");
											i.getArea().append("\n");
											line = scanner.nextLine(); // passo al contenuto di questa etichetta
											while(!(line.equals("Effetto della primitiva:"))){
												i.getArea().append(line);
												i.getArea().append("\n");
												line = scanner.nextLine(); // passo al contenuto di questa etichetta
											}
										}
									}
						}// end if(no_effetto == 0)
						else{
							// Entries marked "(no effetto)" show everything after the marker up to
							// "end_tab".
							i.getArea().append(parent_frame.getEvidenzia());
							i.getArea().append("\n");
							i.getArea().append("\n");
							line = scanner.nextLine(); // passo al contenuto di questa etichetta
							while(!(line.equals("end_tab"))){
								i.getArea().append(line);
								i.getArea().append("\n");
								line = scanner.nextLine(); // passo al contenuto di questa etichetta
							}
						}
						
					}// end if(line.equals(parent_frame.getEvidenzia()))
					else
						if(trovata == 1){
							scanner.close(); // chiudo l'analizzatore
							scanner = null;
							trovata = 0;
							
							parent_frame.setAzione_thread(0);
							
							i.validate();
							
							// Posiziono la finestra delle informazioni in base alla posizione della tabella
							if(X_tab < parent_frame.getCentroX() && Y_tab < parent_frame.getCentroY())
								i.setLocation((int) (parent_frame.getCentroX()+coordinataX), (int) coordinataY);
							else
								if(X_tab < parent_frame.getCentroX() && Y_tab > parent_frame.getCentroY())
									i.setLocation((int) (parent_frame.getCentroX()+coordinataX), (int) (parent_frame.getCentroY()+coordinataY));
								else
									if(X_tab > parent_frame.getCentroX() && Y_tab < parent_frame.getCentroY())
										i.setLocation((int) coordinataX, (int) coordinataY);
									else
										if(X_tab > parent_frame.getCentroX() && Y_tab > parent_frame.getCentroY())
											i.setLocation((int) coordinataX, (int) (parent_frame.getCentroY()+coordinataY));
							i.setVisible(true);
							
							// Leave the file; the outer loop sleeps and polls again.
							break;
						}// end else if(trovata == 1)
				}// end while(scanner.hasNextLine())
				// Nome assente dal file: lo chiudo e lascio cadere la richiesta.
				if(scanner != null){
					scanner.close();
					scanner = null;
					parent_frame.setAzione_thread(0);
				}
			}// end if(parent_frame.getEvidenzia_flag() == 1)
		}// end while
		// Fermato prima del primo passaggio, la finestra non esiste ancora.
		if(i != null)
			i.dispose();
	}
}
