/*
 * Shows elapsed presentation time against a target length, and the slide the speaker should be on
 * if every slide gets equal time. Space starts the clock and arrow keys change the slide count and
 * minutes. Each key restarts drawing, which repeats every half second once started and otherwise
 * stops after one frame.
 */
import processing.core.PApplet;

public class minder extends PApplet {

  public void setup() {
    size(250,100);
    textFont(loadFont("Arial-Black-32.vlw"));
  }
  
  int presSlides = 15;
  int presMinutes = 30;
  int start;
  boolean started;
  
  public void keyPressed() {
    if (key==' ') {
      started = true;
      start = millis();
      loop();
    } else if (key==CODED) {
      switch (keyCode) {
        case UP: presSlides++; break;
        case DOWN:
          // Keeping at least one slide avoids division by zero in slideduration.
          if (presSlides>1) presSlides--;
          break;
        case RIGHT: presMinutes++; break;
        case LEFT:
          if (presMinutes>1) presMinutes--;
          break;
      }
      loop();
    }
  }
  
  public void draw() {
    // erase
    fill(255);
    rect(0,0,width,height);
    
    // check timing
    int passed = 0;
    if (started) {
      passed = millis()-start;
    }
    int ms = passed;
    // For example, 30 minutes and 15 slides give 120000 ms per slide.
    int slideduration = presMinutes*60*1000/presSlides;
    
    // write
    textAlign(LEFT|BASELINE);
    fill(0);
    int mins = ms/1000/60;
    int secs = (ms-mins*1000*60)/1000;
    text("T "+
      (mins<10 ? "0" : "")+mins+
      ":"+
      (secs<10 ? "0" : "")+secs+
      "/"+
      presMinutes
      +":00", 5,40);
    // For example, 250000 ms elapsed divided by 120000 gives 2, shown as slide 3.
    text("S "+(ms/slideduration+1)+"/"+presSlides, 5,80);
    
    // update
    if (started) {
      delay(500);
    } else {
      noLoop();
    }
  }
  
  public static void main(String[] args) {
    PApplet.main(new String[]{"minder"});
  }
  
}
