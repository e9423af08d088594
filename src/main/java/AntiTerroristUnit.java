/*
 * A game runs here as a MIDlet. One Timer task fires every 80 ms: when screen is 10 it advances
 * the game canvas, and for any other value it ticks the menu canvas, and each of these then
 * repaints. All game state sits in fields of this outer object, which the three canvases and the
 * inner scenery and terrorist classes read and write directly. In a game tick, GameCanvas.scroll
 * moves the scenery, ages the terrorists on screen and applies the held key. Its paint then places
 * the terrorists, draws the frame and handles the hit flash, lives and level changes. The top
 * score is kept as a single one-byte record in a record store.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class AntiTerroristUnit extends MIDlet
{
	//Objects of other class
	Display display ;
	/**
	 * The three canvases share this MIDlet's fields. Display.setCurrent picks which of them is
	 * shown, and the screen field picks which one the timer drives.
	 */
	Intro intro;
	GameCanvas gamecanvas ;
	Gameover gameover;

	//Objects declaration
		static class FieldMover extends TimerTask  
		{
			/**
			 * The task holds the MIDlet explicitly because the class is static, so it has no
			 * enclosing instance.
			 */
			private final AntiTerroristUnit outer;
		  FieldMover(AntiTerroristUnit outer){
		    	this.outer=outer;
		    }
			/**
			 * The task runs on the timer thread, so scroll and scroll1 change the shared fields
			 * off the UI thread. Paint code then reads those fields through repaint.
			 */
			public void run()
			{	
				if(outer.screen==10)
					outer.gamecanvas.scroll();
				else
					outer.intro.scroll1();
			}
		}

		/**
		 * Both are replaced in startApp. A cancelled java.util.Timer accepts no new tasks, and a
		 * TimerTask cannot be scheduled twice.
		 */
		FieldMover mover =new FieldMover(this) ;//Create Objects of FieldMover
		Timer timer = new Timer();
		public Image imgjoy,imggameover,imgintro,imgbg1,imgloading;
		public int no;
		public int y;
		public int upHeld;
		public int points ,gameend, game, introcnt;
		public int w, score=0; 
		public int h;
		public Image imgmenu;
		/**
		 * Values of screen used by Intro.paint: 0 loading bar, 1 splash, 2 main menu, 3 story, 4
		 * how to play, 5 top score, 6 about, 7 exit, and 10 game in progress. The phase field
		 * becomes 5 once the splash is shown.
		 */
		int screen,count,phase,selectx,selecty,selectno;
		/**
		 * fire acts as a pending menu press. Intro.keyPressed sets it to 1, and scroll1 clears it
		 * once it acts on the press. sound 0 means sound is on, and the menu labels it that way.
		 */
		int up,down,right,left,fire;
		int sound=0;
		
		static final  String DBNAME="AntiTerrorUnit";
		public boolean highscorecheck=true;
		public boolean highscoretext=false;
		
		/**
		 * xscreen1 and xscreen2 are the left edges of the two background copies, and xchs is their
		 * step per tick. pkey holds the held direction as a keypad digit (8 up, 4 left, 6 right, 2
		 * down, -1 none). firecounter counts ticks toward the next spawn attempt. flashcount
		 * counts frames of the hit flash. A non-zero slevelcounter shows the level-complete
		 * screen. who is the slot that fired last.
		 */
		int xscreen1=0,xscreen2,screenno=1,xchs=6,pkey=-1,firecounter=0,man1diff=0,
		flashcount=0,slevelcounter=0,noofkilled=0,who,xinc,yinc,livesremained=5;

		/**
		 * Levels 1 and 2 are the city scene with terrorist slots 0 to 8, and levels 3 and 4 are
		 * the cargo scene with slots 0 to 12. levelfirecounter is the number of ticks between
		 * spawn attempts. levelscounter is the number of ticks a visible terrorist waits before
		 * firing.
		 */
		int level=1,no1=2,levelscounter=12;
		/**
		 * vboxx is the x of the vertical crate in cargo levels. boxx and boxy place the medicine
		 * box.
		 */
		int vboxx=455,levelfirecounter=17,boxx,boxy;

		/**
		 * pfirekey is true while fire is held during play, and fbox is true while the medicine box
		 * is live.
		 */
		boolean pfirekey=false,fbox=false;

		//Declare images 
		Image man0,man1,man2,man3,man4,manshot03,manshot1,manshot2,manshot4;	
		Image box1,box2,box3,bigbox,vertibox,imglevel,imgbg2,imglsofa,imgmsofa,imgpillar1,imgpillar2,imgtarget,imgtable,imgseat,imgflash,sidepiece,medibox;
		
	//Declare class objects.
		sofa sofa1;
		pillar pillar1;
		target t;
		/**
		 * Slots 9 to 12 are filled only by changelevel. Every city-level loop stops at index 8, so
		 * those slots are never read there.
		 */
		terrorist []ter=new terrorist[13];
		table tab;
	
	//Declare random objects.
		Random terrorno=new Random();
		/**
		 * Each random source feeds one decision: man1pos the offset of the terrorist behind the
		 * table, manno nothing in the code shown here, and lifeboxx the distance of the medicine
		 * box.
		 */
		Random man1pos=new Random();
		Random manno=new Random();
		Random lifeboxx=new Random();
		
		/**
		 * This scratch buffer is shared by all four loadSound calls. Each call copies the bytes it
		 * read into an array of its own before the next call reuses the buffer. Field initializers
		 * run before the constructor body, so the sounds exist before any canvas is built.
		 */
		byte buffer []= new byte[1000];
		Sound intros = loadSound(this, "/intro.ott", buffer);
		Sound gameovers = loadSound(this, "/gameover.ott", buffer);
		Sound userhits = loadSound(this, "/userhit.ott", buffer);
		Sound opponethits = loadSound(this, "/opponethit.ott", buffer);
			
	//*******************************Constructor********************************
		
		public AntiTerroristUnit()
		{
			// The GameCanvas constructor stores its own canvas size into w and h, which every
			// later full-screen fill and the life bar rely on.
			intro = new Intro(this);
			gamecanvas = new GameCanvas(this);		
			display = Display.getDisplay(this);

			//*************Create objects****************
			sofa1=new sofa(250,120);
			pillar1=new pillar(7,150,0);
			t=new target(8,8,50,50);
			tab=new table(7,230,150);
		}
		
		/**
		 * Each call builds a fresh Gameover. Its constructor sets gameend and clears game, which
		 * makes the menu offer Play Again, and plays the game-over sound.
		 */
		public void End()
		{
		  gameover=new Gameover(this);
		  display.setCurrent(gameover);	
		}

	//***********************************HS***********************************
		public boolean HighScore(int hc) 
		{ 
			// The stored score is first read, with a missing record read as 0. The whole store is
			// then deleted and recreated, so the new score becomes its only record. A newly
			// created store numbers its first record 1, which HighScoreDisplayDB reads back. The
			// cast keeps only the low eight bits of hc. Any RecordStoreException is ignored, and
			// the method returns true on every path.
			RecordStore rs = null; 
			int RecId = 1; 
			byte[] data = new byte[1]; 

			try 
			{
				// Passing true creates the store on first run, so the first game over can still
				// save.
				rs = RecordStore.openRecordStore(DBNAME, true);
				try { 
					// Get the record 
					data = rs.getRecord(RecId); 
				}
				catch (InvalidRecordIDException ee) 
				{ 
					data[0] = (byte) 0; 
				} 
				rs.closeRecordStore(); 
				rs = null; 

				// The store must be closed before it can be deleted, which is why closing comes
				// first.
				RecordStore.deleteRecordStore(DBNAME); 
				rs = RecordStore.openRecordStore(DBNAME, true); 
				//Store the new score as the only record 
				byte[] data2 = new byte[1];
				data2[0] = (byte) hc; 
				rs.addRecord(data2, 0, data2.length); 
				rs.closeRecordStore(); 
			} 
			catch (RecordStoreException ee) 
			{	
			}
			return true; 
		} 
		
		/**
		 * Returns the byte saved by HighScore, or 0 when the store has no record 1 or cannot be
		 * opened. Gameover.paint and the top-score screen call it on every repaint, so each frame
		 * opens and closes the store.
		 */
		public byte HighScoreDisplayDB() 
		{ 
			RecordStore rs = null; 
			int RecId = 1; 
			byte[] data = new byte[1]; 

			try 
			{ 
				rs = RecordStore.openRecordStore(DBNAME, true); 
				try 
				{ 
					data = rs.getRecord(RecId); 
					rs.closeRecordStore(); 
					rs = null; 
					return (data[0]); 
				} 
				catch (InvalidRecordIDException ee) 
				{ 
					// The store is closed on both paths before returning, so the next open does
					// not find it still held.
					data[0] = (byte) 0; rs.closeRecordStore(); rs = null; 
					return (byte) 0; 
				} 
			}
			catch (RecordStoreException ee) 
			{ 
				return (byte) 0; 
			} 
		}
		
	//***********************************START APP***********************************	
		
		public void startApp() 
		{
			if(imgintro!=null)//Resumed after pauseApp: only start the timer again
			{
				// This resume path is taken after pauseApp, and it only rebuilds the task and
				// timer. Images, terrorists and all game fields keep their values, so play resumes
				// where it stopped.
				mover =new FieldMover(this) ;
				timer = new Timer();
				timer.schedule(mover, 0, 80);
				return;
			}
			try
			{
				// The images load once on the first start. Any failure is caught below and ends
				// the loading at that image, and the image fields after it stay null.
				imgintro=Image.createImage("/intro.gif");
				imgloading=Image.createImage("/loading.gif");
				imgbg1=Image.createImage("/bg1.gif");
				imgbg2=Image.createImage("/bg2.gif");
				imgjoy=Image.createImage("/joystick.png");
				imggameover=Image.createImage("/gameover.gif");
				imgmenu=Image.createImage("/menu.gif");
		
				imgmsofa=Image.createImage("/sofa.gif");
				imglsofa=Image.createImage("/seat.gif");
				sidepiece=Image.createImage("/sidepeice.gif");
				imgpillar1=Image.createImage("/pillar1.gif");
				imgpillar2=Image.createImage("/pillar2.gif");
				imgtarget=Image.createImage("/target.gif");
				imgflash=Image.createImage("/flash.gif");
				imgtable=Image.createImage("/bigtable.gif");		
				imgseat=Image.createImage("/seating.gif");
				
				//Terrorists
				man0=Image.createImage("/man0.gif");
				man1=Image.createImage("/man1.gif");
				man2=Image.createImage("/man2.gif");
				man3=Image.createImage("/man3.gif");
				man4=Image.createImage("/man4.gif");
		
				manshot03=Image.createImage("/manshot03.gif");
				manshot1=Image.createImage("/manshot1.gif");
				manshot2=Image.createImage("/manshot2.gif");
				manshot4=Image.createImage("/manshot4.gif");
				
				box1=Image.createImage("/box1.gif");
				box2=Image.createImage("/box2.gif");
				box3=Image.createImage("/box3.gif");
				
				bigbox=Image.createImage("/bigbox.gif");
				vertibox=Image.createImage("/vertibox.gif");
				
				imglevel=Image.createImage("/levelscreen.gif");
				
				medibox=Image.createImage("/medibox.gif");
			}
			catch(Exception e){}
			
			// Terrorists must be built after the images load, because their constructor copies the
			// image fields at that moment. For the city scene the image number equals the slot
			// number.
			for(int i=0;i<9;i++)
				ter[i]=new terrorist(i,i);
			screen=0;
			// selecty 83 and selectno 1 put the menu cursor on the first row, and no 1 selects the
			// first menu entry.
			count=0;up=0;down=0;fire=0;sound=0;selectx=25;selecty=83;selectno=1;	no=1;

			mover =new FieldMover(this) ;//Create Objects of FieldMover
			timer = new Timer();

			// An 80 ms period gives about 12 ticks a second, and every scroll speed is counted in
			// pixels per tick.
			timer.schedule(mover, 0, 80);
			display.setCurrent(intro);

			//Set the background +Initial value 
			xscreen1=0;
			// The second background copy starts right where the first ends, so the two tile with
			// no gap.
			xscreen2=imgbg1.getWidth();
			// This needs imgbg1 and medibox, which is why it runs after the images load.
			createlifebox();
		}

		public void pauseApp() 
		{
			// Cancelling stops all ticks while paused, and the non-null imgintro later sends
			// startApp down its resume path.
			timer.cancel();
		}

		public void destroyApp(boolean opt) 
		{
		}
		
		/**
		 * Levels 1 and 2 draw the city background and levels 3 and 4 the cargo one, each drawn at
		 * both copy positions.
		 */
		public void drawbg(Graphics g)
		{
			if(level==1||level==2)
			{
				g.drawImage(imgbg1,xscreen1,0,Graphics.TOP | Graphics.LEFT);							
				g.drawImage(imgbg1,xscreen2,0,Graphics.TOP | Graphics.LEFT);
			}
			else 
			{
				g.drawImage(imgbg2,xscreen1,0,Graphics.TOP | Graphics.LEFT);				
				g.drawImage(imgbg2,xscreen2,0,Graphics.TOP | Graphics.LEFT);
			}
		}
		
		/**
		 * Both copies shift left by xchs, and a copy that has fully left the screen jumps to the
		 * right end of the other copy. With an assumed width of 400 and a step of 6, after 67
		 * ticks the copies sit at -402 and -2. The first copy is moved to -2+400=398 and screenno
		 * becomes 2. screenno records which copy wrapped last, and movepillar uses it. The width
		 * of imgbg1 is used here in every level.
		 */
		public void movebg()
		{
			if(slevelcounter==0)
	        {
				xscreen1-=xchs;
				xscreen2-=xchs;
			
				if((xscreen1<=-imgbg1.getWidth()))
				{
					xscreen1=xscreen2+imgbg1.getWidth();
					screenno=2;
				}
				if((xscreen2<=-imgbg1.getWidth()))
				{
					xscreen2=xscreen1+imgbg1.getWidth();
					screenno=1;
				}
	        }
		}
		
		/**
		 * The aim point (t.x, t.y) is tested against the box of each terrorist that is shown and
		 * alive, sized by the alive image. Only the first hit counts, because the loop returns
		 * right after it, so a single call never kills two terrorists. The medicine box is checked
		 * only when no terrorist was hit.
		 */
		public void shoot()
		{	        
			if(level==1||level==2)
			{
				for(int i=0;i<9;i++)
	 			{
	 				if(t.x>=ter[i].x&&t.x<=ter[i].x+ter[i].imgaliveterrorist.getWidth()&&t.y>=ter[i].y&&t.y<=ter[i].y+ter[i].imgaliveterrorist.getHeight()&&ter[i].sflag==true&&ter[i].status==1)
	 				{
	 					// Setting scounter to 10 sets how long the body stays shown. monitorterror
	 					// counts on up to levelscounter and then hides a dead terrorist. With
	 					// levelscounter 14 the body stays four ticks and goes on the fifth. With 9
	 					// it is already at the limit, so it goes on the next tick.
	 					ter[i].scounter=10;
	 					ter[i].status=0;
	 					ter[i].chance=false;
	 					noofkilled++;
	 					score+=1;
	 					try{
							if(sound==0)
							{
								// Every sound is stopped first so that the hit sound can start at
								// once. The catch discards any failure, including one from a sound
								// that failed to load.
								intros.stop();
								gameovers.stop();
								userhits.stop();
								opponethits.stop();
								opponethits.play(1);
							}
							}
							catch(Exception e)
							{
							}
	 					return;
	 				}		
	 			}
			}
			else
			{
				for(int i=0;i<13;i++)
	 			{
	 				if(t.x>=ter[i].x&&t.x<=ter[i].x+ter[i].imgaliveterrorist.getWidth()&&t.y>=ter[i].y&&t.y<=ter[i].y+ter[i].imgaliveterrorist.getHeight()&&ter[i].sflag==true&&ter[i].status==1)
	 				{
	 					ter[i].scounter=10;
	 					ter[i].status=0;
	 					ter[i].chance=false;
	 					noofkilled++;
	 					score+=1;
	 					try{
							if(sound==0)
							{
								intros.stop();
								gameovers.stop();
								userhits.stop();
								opponethits.stop();
								opponethits.play(1);
							}
							}
							catch(Exception e)
							{
							}
	 					return;
	 				}		
	 			}
			}
			
			// A hit on the box gives back one life up to the cap of 5. The box is used up even
			// when lives are already full.
			if(fbox==true&&t.x>=boxx&&t.x<=boxx+medibox.getWidth()&&t.y>=boxy&&t.y<=boxy+medibox.getHeight())
			{
				if(livesremained<5)
				livesremained+=1;
				fbox=false;
			}	
		}
	
//***********************************MAN FOR CITY LEVEL***********************************	
		public void setterroristpos1()
		{
			// Spawn attempts happen only when no hit flash is running, once every levelfirecounter
			// ticks. Slot 1 hides behind the table at a random offset. Each other slot whose x
			// lies between 30 and 170 gets a coin flip.
			if(flashcount==0)
	         {
				//To find position of Man1 technique.
	         	firecounter++;
	         	if(firecounter==levelfirecounter)
	         	{
	         		if(ter[1].sflag==false&&ter[1].chance==true)
	         		{
	         			// nextInt()%10 gives a value from -9 to 9, and flipping the sign gives 0
	         			// to 9. The offset is therefore 20 to 200. For example, tab.x=50 and tt=3
	         			// give an offset of 80, and 50+80=130 lies inside 30..168, so slot 1 is
	         			// shown.
	         			int tt=man1pos.nextInt()%10;
	         			if(tt<0)
	         				tt=-tt;
	         			man1diff=20*tt+20;
	         			if(tab.x+man1diff<=168&&tab.x+man1diff>=30)
	         			{
	         				ter[1].sflag=true;
	         				ter[1].chance=false;
	         			}
	         		}
	         		
	         		for(int i=0;i<9;i++)
	     			{
	         			//Randomly position terrorist.
	         			if(ter[i].x<=170&&ter[i].x>=30&&i!=1)
	    				{
	    					// After one spawn, firecounter is reset to 0, and the
	    					// firecounter==levelfirecounter test then fails for the rest of the
	    					// loop. So this branch brings in at most one terrorist per attempt.
	    					int tt=terrorno.nextInt()%2;//Non-zero lets this terrorist appear.
	    					if(ter[i].sflag==false&&tt!=0&&firecounter==levelfirecounter&&ter[i].chance==true)
	    					{
	    						ter[i].sflag=true;
	    						firecounter=0;
	    						ter[i].scounter=0;
	    						ter[i].chance=false;
	    						// Slots 0 and 6 share a spot, and so do slots 4 and 7. Spawning
	    						// one of a pair blocks its partner until scroll gives chance back
	    						// to it once its x reaches -10.
	    						if(i==0||i==6)
	    							ter[0].chance=ter[6].chance=false;
	    						if(i==4||i==7)
	    							ter[4].chance=ter[7].chance=false;
	    					}
	    					else if(i==4&&ter[i].x<=100)
	    					{
	    						ter[7].sflag=true;
	    						firecounter=0;
	    						ter[7].scounter=0;
	    						ter[7].chance=false;
	    						ter[7].chance=false;
	    					}
		         		}
	    			}
	         		// The counter resets even when nothing spawned, so the next attempt waits
	         		// another full interval.
	         		firecounter=0;
	         	}
	         }
	        
	        //Setting terrorist position
			for(int i=0;i<9;i++)
			{
				switch(i)
				{
					case 0:
					{
						if(ter[i].status==0)
						{
		        			// Only a background copy whose x lies between -250 and 180 moves slots
		        			// 0 and 6. When both copies lie in that range, xscreen2 wins because
		        			// it is assigned last. When neither does, x keeps its old value.
		        			if(xscreen1<180&&xscreen1>-250)		        			
		        				ter[i].x=xscreen1+47;
		        			if(xscreen2<180&&xscreen2>-250)		        			
		        				ter[i].x=xscreen2+47;
		            		ter[i].y=52;
						}
						else
						{
		        			if(xscreen1<180&&xscreen1>-250)		        			
		        				ter[i].x=xscreen1+86;
		        			if(xscreen2<180&&xscreen2>-250)		        			
		        				ter[i].x=xscreen2+86;
		            		ter[i].y=66;
						}
		        		break;
					}
					case 1:
					{
						// Slot 1 rides on the table at the man1diff offset found at spawn time,
						// and a dead one is drawn 25 px further left.
						if(ter[i].status==0)
		        			ter[i].x=tab.x+man1diff-25;
						else
		        			ter[i].x=tab.x+man1diff;
	        			ter[i].y=tab.y-57;
						break;
					}
					case 2:
					{
						if(ter[i].status==0)
		                	ter[i].x=sofa1.x+60;
						else
							ter[i].x=sofa1.x+55;
		                ter[i].y=sofa1.y-55;
						break;
					}
					case 3:
					{
						ter[i].x=sofa1.x+215;
		                ter[i].y=sofa1.y-5;
						break;
					}
					case 4:
					{
						if(ter[i].status==0)
							ter[i].x=pillar1.x-65; 
						else
							ter[i].x=pillar1.x-35; 
						ter[i].y=65;
						break;
					}
					case 5:	
					{
						if(ter[i].status==0)
						{
							ter[i].x=sofa1.x+25;
							ter[i].y=sofa1.y-10;
	
						}
						else
						{
							ter[i].x=sofa1.x+35;
							ter[i].y=sofa1.y-5;
						}
	        			break;
					}
					case 6:	
					{
						if(ter[i].status==0)
						{
		        			if(xscreen1<180&&xscreen1>-250)		        			
		        				ter[i].x=xscreen1+47;
		        			if(xscreen2<180&&xscreen2>-250)		        			
		        				ter[i].x=xscreen2+47;
		            		ter[i].y=52;
						}
						else
						{
		        			if(xscreen1<180&&xscreen1>-250)		        			
		        				ter[i].x=xscreen1+50;
		        			if(xscreen2<180&&xscreen2>-250)		        			
		        				ter[i].x=xscreen2+50;
		            		ter[i].y=66;
	        			}
						break;
	        		}
					case 7:
					{
						// Slot 7 stands just right of the pillar, using the width of imgpillar1 in
						// every level.
						ter[i].x=pillar1.x+imgpillar1.getWidth(); 
						ter[i].y=65;
						break;
					}
					case 8:
					{
						ter[i].x=sofa1.x+imgmsofa.getWidth()+imglsofa.getWidth();
		                ter[i].y=sofa1.y-55;
						break;
					}
				}
			}
		}

	
	//***********************************CHANGE TO CARGO LEVEL***********************************			
		public void changelevel()
	    {
			// This sets up level 3, the first cargo level. It restores lives, raises the scroll
			// speeds, and sets tab.xoffset to 515, the distance movetable uses to place the big
			// box after xscreen2.
			flashcount=0;firecounter=0; livesremained=5;
			vboxx = 458;tab.xoffset=515;tab.y= 130;tab.x=200;noofkilled=0;xchs=7;t.xch=13;t.ych=13;pillar1.xch=8;pillar1.x=150;
			levelfirecounter=13;levelscounter=9;
			xscreen1=0;xscreen2=xscreen1+imgbg2.getWidth();
	  	 	tab.xch=8; 
	  	 	
	  	 	// The city terrorists are dropped and all 13 cargo slots are built with fresh objects.
	  	 	// Each constructor copies the loaded images, and the constructor's switch covers image
	  	 	// numbers 0 to 8.
	  	 	for(int i=0;i<9;i++)ter[i]=null;
	  	 	ter[0] = new terrorist(4,0);// first argument picks the image, second is the slot
	  	 	ter[1] = new terrorist(7,1);
	  	 	ter[2] = new terrorist(3,2);
	  	 	ter[3] = new terrorist(5,3);
	  	 	ter[4] = new terrorist(4,4);
	  	 	ter[5] = new terrorist(7,5);
	  	 	ter[6] = new terrorist(3,6);
	  	 	ter[7] = new terrorist(8,7);
	  	 	ter[8] = new terrorist(2,8);
	  	 	ter[9] = new terrorist(3,9); 
	  	 	ter[10] = new terrorist(8,10);
	  	 	ter[11] = new terrorist(1,11);
	  	 	ter[12] = new terrorist(3,12);
	  	 	
	  	 	// A new medicine box is placed using the cargo formula, because level is already 3
	  	 	// here.
	  	 	createlifebox();
		}	
		
		public void drawscene1(Graphics g)
	    {
	     	// Crates are drawn at fixed offsets from the two background copies. A dead slot 4 is
	     	// drawn here, between crate layers, so the vertical crate drawn next covers it. A live
	     	// slot 4 is drawn later in paint, above the crates.
	     	g.drawImage(box1,xscreen1+238,78,Graphics.TOP | Graphics.LEFT);
			g.drawImage(box2,xscreen1+306,88,Graphics.TOP | Graphics.LEFT);
			g.drawImage(box2,xscreen1+292,39,Graphics.TOP | Graphics.LEFT);
			if(ter[4].sflag==true&&ter[4].status==0)
				ter[4].drawterrorist(g);

			g.drawImage(vertibox,vboxx,38,Graphics.TOP | Graphics.LEFT);			
			g.drawImage(box2,xscreen2+398,55,Graphics.TOP | Graphics.LEFT);
			g.drawImage(box3,xscreen2+320,77,Graphics.TOP | Graphics.LEFT);
			g.drawImage(box1,xscreen2+390,85,Graphics.TOP | Graphics.LEFT);
			g.drawImage(box2,xscreen2-58,90,Graphics.TOP | Graphics.LEFT);
			g.drawImage(box3,xscreen2+10,97,Graphics.TOP | Graphics.LEFT);
	    }

	//***********************************MAN FOR CARGO LEVEL***********************************	
	     
		public void setterroristpos2()
		{
			//To find position of Man1 technique.
			if(flashcount==0)
	         {
	         	// This follows the same spawn scheme as setterroristpos1, on 13 slots. Here slot
	         	// 11 hides behind the big box, the paired slots are (0,1) and (4,5), and slot 1 is
	         	// forced in when slot 0 has not spawned and sits at x 100 or less.
	         	firecounter++;
	         	if(firecounter==levelfirecounter)
	         	{
	         		if(ter[11].sflag==false&&ter[11].chance==true)
	         		{
	         			// u ranges from 0 to 12, giving an offset of 35 to 155. The slot appears
	         			// only if tab.x plus that offset lies in 30..170.
	         			int u=man1pos.nextInt()%13;
	         			if(u<0)
	         				u=-u;
	         			man1diff=10*u+35;
	         			if((tab.x+man1diff)<=170&&(tab.x+man1diff)>=30)
	         			{
	         				ter[11].sflag=true;
	         				ter[11].chance=false;
	         			}
	         		}
	         		
	         		for(int i=0;i<13;i++)
	     			{
	         			if(ter[i].x<=170&&ter[i].x>=30&&i!=11)
	    				{
	    					int tt=terrorno.nextInt()%2;//Non-zero lets this terrorist appear.
	    					if(ter[i].sflag==false&&tt!=0&&firecounter==levelfirecounter&&ter[i].chance==true)
	    					{
	    						ter[i].sflag=true;
	    						firecounter=0;
	    						ter[i].scounter=0;
	    						ter[i].chance=false;
	    						if(i==0||i==1)
	    							ter[0].chance=ter[1].chance=false;
	    						if(i==4||i==5)
	    							ter[4].chance=ter[5].chance=false;
	    					}
	    					else if(i==0&&ter[i].x<=100)
	    					{
	    						ter[1].sflag=true;
	    						firecounter=0;
	    						ter[1].scounter=0;
	    						ter[1].chance=false;
	    						ter[1].chance=false;
	    					}
	         			}
	    			}
	         		firecounter=0;
	         	}
	         }
			//Setting terrorists.
			for(int i=0;i<13;i++)
			{
				// Cargo slots are fixed to crates drawn by drawscene1, to the pillar, to the
				// vertical crate (vboxx) or to the big box, always as offsets from the same
				// scenery values that drawing uses.
				switch(i)
				{
					case 0:
					{
						if(ter[i].status==0)
							ter[i].x=pillar1.x-65; 
						else
							ter[i].x=pillar1.x-35; 
						ter[i].y=65;
						break;
					}
					case 1:
					{
						ter[i].x=pillar1.x+imgpillar1.getWidth(); 
						ter[i].y=65;
						break;
					}
					case 2:
					{
						ter[i].x=xscreen1+263;
		                ter[i].y=46;
		                break;
					}
					case 3:
					{
						if(ter[i].status==0)
						{
		                 	ter[i].x=xscreen1+363;
			                ter[i].y=47;
						}
						else
						{
		                 	ter[i].x=xscreen1+373;
			                ter[i].y=57;
						}
		                break;
					}
					case 4:	
					{
						if(ter[i].status==0)
						{
							ter[i].x=vboxx-65;
							ter[i].y=70;
						}
						else
						{
							ter[i].x=vboxx-37;
							ter[i].y=70;
						}
	        			break;
					}
					case 5:	
					{
						ter[i].x=vboxx+vertibox.getWidth();
						ter[i].y=70;
	        			break;
	        		}
					case 6:
					{
						ter[i].x=xscreen2-10;
		                ter[i].y=62;
						break;
					}
					case 7:
					{
						ter[i].x=xscreen2+81;
		                ter[i].y=56;
						break;
					}
					case 8:
					{
						if(ter[i].status==0)
		                	ter[i].x=xscreen2+294;
						else
		                	ter[i].x=xscreen2+289;
	                	ter[i].y=40;
	                	break;
					}
					case 9:
					{
						ter[i].x=xscreen2+371;
		                ter[i].y=44;
		                break;
					}
					case 10:
					{
						ter[i].x=xscreen2+446;
		                ter[i].y=17;
						break;
					}
					case 11:
					{
						if(ter[i].status==0)
		        			ter[i].x=tab.x+man1diff-22;
						else
		        			ter[i].x=tab.x+man1diff;
	        			ter[i].y=tab.y-57;
						break;
					}
					case 12:
					{
						ter[i].x=xscreen1+310;
		                ter[i].y=15;
						break;
					}
				}
			}
			
		}	
		
		/**
		 * A single read fills at most the 1000-byte buffer, and the new array is sized to the
		 * count actually read. An empty stream makes read return -1, so the array size is negative
		 * and the exception is caught. Any failure prints a trace and yields null, and the sound
		 * fields then hold null.
		 */
		public static Sound loadSound(MIDlet midlet, String fName, byte[] buffer)
		{
			Sound s = null;
			try
			{
				DataInputStream is = new DataInputStream(midlet.getClass().getResourceAsStream(fName));
				byte[] b = new byte[is.read(buffer)];
				System.arraycopy(buffer, 0, b, 0, b.length);
				s = new Sound(b, Sound.FORMAT_TONE);
				is.close();
			} 
			catch (Exception e)
			{
				e.printStackTrace();
				s = null;
			}
			return s;
		}
		
		
		public void createlifebox()
		{
			// x is 0, 1 or 2, so the box starts two, three or four background widths to the right.
			// In the city its right edge lines up with that point at y 170. In cargo levels it
			// starts 160 px past that point at y 153. scroll then moves it left at the background
			// speed.
			int x=lifeboxx.nextInt()%3;
			if(x<0)
				x=-x;
			if(level==1||level==2)
			{
				boxx=imgbg1.getWidth()*(2+x)-medibox.getWidth();
				boxy=170;
			}
			else
			{
				boxy=153;
				boxx=imgbg1.getWidth()*(2+x)+160;
			}
			fbox=true;
		}		
		
	//***********************************Target class*******************************
		
		public class target
		{
			/**
			 * xch and ych are the steps per tick. x is kept within 0..176 and y within 0..208. The
			 * point x,y is the aim tested by shoot.
			 */
			int x,y,xch,ych;
			
			public target(int xch,int ych,int x,int y)//Constructor
			{
				this.x=x;
				this.y=y;
				this.xch=xch;
				this.ych=ych;
			}
		
			public void moveleft()
			{
				// Moving left adds a bonus that depends on the level: 4 on level 1, 5 on levels 2
				// and 3, 6 on level 4. On level 1 with xch 8 the target moves 12 px left but only
				// 8 px right per tick.
				if(level==1)
				x-=(xch+4);
				if(level==2)
				x-=(xch+5);
				if(level==3)
				x-=(xch+5);
				if(level==4)
				x-=(xch+6);
				if(x<=0)
					x=0;
			}
		
			public void moveright()
			{
				x+=xch;
				if(x>=176)
					x=176;
			}
		
			public void moveup()
			{
				y-=ych;
				if(y<=0)
					y=0;
			}
		
			public void movedown()
			{
				y+=ych;
				if(y>=208)
					y=208;
			}
		
			public void drawtarget(Graphics g)
			{
				// The image is centred on x,y, so the crosshair's centre is the point shoot tests.
				g.drawImage(imgtarget,x,y,Graphics.VCENTER|Graphics.HCENTER);
			}
		}
		
	//*******************************Pillar class**************************
		
		public class pillar
		{
			int x,y,xch;
			Image imgpillar;

			public pillar(int xch,int x,int y)//Constructor
			{
				this.x=x;
				this.y=y;
				this.xch=xch;
			}
		
			/**
			 * Once the pillar is more than 15 px past the left edge, it is placed 240 px right of
			 * the copy that did not wrap last, but only if that copy's x is above 10. Otherwise
			 * the pillar keeps moving left and is tested again on the next tick.
			 */
			public void movepillar()
			{  
				x-=xch;
				if(x+imgpillar1.getWidth()<-15)
				{
					if((screenno==1)&&(xscreen2>10))
						x=xscreen2+240;
					else if((screenno==2)&&(xscreen1>10))
						x=xscreen1+240;			
				}
			}	
			
			public void drawpillar(Graphics g)
			{
				if(level==1||level==2)
					g.drawImage(imgpillar1,x,y,Graphics.TOP | Graphics.LEFT);
				else
					g.drawImage(imgpillar2,x,y,Graphics.TOP | Graphics.LEFT);
			}
		}

	//***********************************sofa class***********************************	
	
		public class sofa
		{
			int x,y;
			
			public sofa(int x,int y)//Constructor
			{
				this.x=x;
				this.y=y;
			}
		
			/**
			 * The sofa is fixed to the first background copy. It is not moved by a step of its
			 * own.
			 */
			public void movesofa()
			{
				x=xscreen1+250;
			}
		
			public void drawsofa(Graphics g)
			{
				DirectGraphics dg = DirectUtils.getDirectGraphics(g);	
				g.drawImage(imglsofa,x,y,Graphics.TOP | Graphics.LEFT);
				g.drawImage(imgmsofa,x+85,y-10,Graphics.TOP | Graphics.LEFT);		
		
				// The right-hand seat is the left seat mirrored, drawn 210 px to the right.
				dg.drawImage(imglsofa,x+210,y,Graphics.TOP | Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
			}
		}
	
	//*****************************Table*********************************
		public class table 
		{
			/**
			 * xoffset is the distance from xscreen2 at which the table reappears. sflag only
			 * decides whether drawtable paints it.
			 */
			int x,y,xch,xoffset=285;
			boolean sflag=false;
					
			public table(int xch,int x,int y)//Constructor
			{
				this.x=x;
				this.y=y;
				this.xch=xch;
			}
		
			public void movetable()
			{
				// When the table is right of 177 or has gone far off the left, it is hidden and
				// placed at xscreen2+xoffset. If that new x is already 177 or less, the second
				// test also runs in the same call, and the table moves and shows at once.
				if(x>177||x+imgtable.getWidth()<=-250)
				{
					sflag=false;
		    		x=xscreen2+xoffset;
				}
				if(x<=177&&x+imgtable.getWidth()>-250)
				{
					x-=xch;	
					sflag=true;
					
				}
			}
			
			public void drawtable(Graphics g)
			{
				if(sflag==true)
					if(level==1||level==2)
						g.drawImage(imgtable,x,y,Graphics.TOP | Graphics.LEFT);
					else 
						g.drawImage(bigbox,x,y,Graphics.TOP | Graphics.LEFT);
			}
		}
	
	//*******************************terrorist class**********************************	
		public class terrorist
		{
			boolean sflag=false,chance=true;//sflag: terrorist is shown; chance: allows one appearance per pass.
			/**
			 * status is 1 while alive and 0 once shot. scounter counts ticks spent on screen. no
			 * is the slot index, which picks mirroring and the muzzle-flash offset.
			 */
			int x,y,scounter=0,status=1,no;
			Image imgaliveterrorist,imgdeadterrorist;
			
			public terrorist(int imageno,int no)
			{
				this.no=no;
				// Only image numbers 0 to 8 are mapped. Several share images, such as 3 and 5 both
				// using man3.
				switch(imageno)
				{
					case 0:
					{
						imgaliveterrorist=man0;
						imgdeadterrorist=manshot03;
						break;
					}
					case 1:
					{
						imgaliveterrorist=man1;
						imgdeadterrorist=manshot1;
						break;
					}
					case 2:
					{
						imgaliveterrorist=man2;
						imgdeadterrorist=manshot2;
						break;
					}
					case 3:
					{
						imgaliveterrorist=man3;
						imgdeadterrorist=manshot03;
						break;
					}
					case 4:
					{
						imgaliveterrorist=man4;
						imgdeadterrorist=manshot4;
						break;
					}
					case 5:
					{
						imgaliveterrorist=man3;
						imgdeadterrorist=manshot03;
						break;
					}
					case 6:
					{
						imgaliveterrorist=man0;
						imgdeadterrorist=manshot03;
						break;
					}
					case 7:
					{
						imgaliveterrorist=man4;
						imgdeadterrorist=manshot4;
						break;
					}
					case 8:
					{
						imgaliveterrorist=man2;
						imgdeadterrorist=manshot2;
						break;
					}
				}
			}
			
			public void drawterrorist(Graphics g)
			{  
				Image img;
				DirectGraphics dg = DirectUtils.getDirectGraphics(g);	
				
				if(status==0)
					img=imgdeadterrorist;
				else
					img=imgaliveterrorist;
				
				// In Java && binds tighter than ||, so on city levels slots 5, 6 and 7 are always
				// mirrored and slot 8 only while alive. The else branch covers cargo levels: there
				// slots 1, 3 and 5 are always mirrored, and 7 and 10 only while alive.
				if(sflag==true&&(level==1||level==2))
				{
					//Mirror the terrorists that face the other way
					if(no==5||no==6||no==7||no==8&&status!=0)
						dg.drawImage(img,x,y,Graphics.TOP | Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
					else
						g.drawImage(img,x,y,Graphics.TOP | Graphics.LEFT);	       										
				}
				else
				{
					if(no==1||no==3||no==5||no==7&&status!=0||no==10&&status!=0)
						dg.drawImage(img,x,y,Graphics.TOP | Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
					else
						g.drawImage(img,x,y,Graphics.TOP | Graphics.LEFT);	       										
				}
			}
			
			public void monitorterror()//Terrorist fires at the player once his time on screen runs out.
			{
				// The terrorist waits levelscounter ticks. After that, one that is off screen (x
				// below -3 or above 176) or dead is hidden and reset to alive. One that is still
				// alive and on screen fires.
				if(scounter<levelscounter)
				{ 
					scounter++;
				}
				else
				{
					if(x<-3||status!=1||x>176)
					{
						sflag=false;
						scounter=0;
						status=1;
					}
					else
					{	             
						// Setting flashcount to 1 starts the hit flash in paint and also freezes
						// scroll. The shooter's scounter is not reset here. Paint resets it when
						// the flash ends, so the shooter fires only once.
						flashcount=1;
						livesremained--;	             
						who=no;
						// Clearing pfirekey makes the player press fire again after being hit.
						pfirekey=false;
						try
						{
							if(sound==0)
							{
								intros.stop();
								gameovers.stop();
								userhits.stop();
								opponethits.stop();
								userhits.play(1);
							}
							}
							catch(Exception e)
							{
						}
					} 
				}
			}
			
		}
	
	///////////////////////////////////////Game Canvas
		static public class GameCanvas extends FullCanvas
		{
			private final AntiTerroristUnit outer; 
			public GameCanvas(AntiTerroristUnit outer)//Constructor
			{
				this.outer = outer;
				// Resetting highscorecheck lets the first game over save a new top score.
				this.outer.highscorecheck=true;
				this.outer.highscoretext=false;
				this.outer.w=getWidth();
				this.outer.h=getHeight();
			}
			
			public void scroll() //Called by the timer to advance the game
			{	     
				// Nothing moves while a hit flash runs or the level-complete screen is up, but
				// repaint still happens so paint can move the flash on. The background moves
				// first, so the pillar and table place themselves against the updated xscreen1,
				// xscreen2 and screenno.
				if(outer.flashcount==0&&outer.slevelcounter==0)
		        {
					outer.movebg();
						 
					outer.pillar1.movepillar();
					outer.tab.movetable();
					if(outer.level==1||outer.level==2)
					{
						// The city loop covers slots 0 to 8 only. A terrorist that has scrolled to
						// x -10 or less gets chance back, so a later spawn attempt may bring it in
						// again.
						outer.sofa1.movesofa();
						for(int i=0;i<9;i++)
						{
							if(outer.ter[i].sflag==true)
								outer.ter[i].monitorterror();
							
							if(outer.ter[i].x<=-10)
								outer.ter[i].chance=true;
						}
					}
						
					if(outer.fbox==true)
					{
						// The box moves left with the background and is dropped once it passes x
						// -15.
						outer.boxx=outer.boxx-outer.xchs;
						if(outer.boxx<-15)
							outer.fbox=false;
					}
					
					if(outer.level==3||outer.level==4)
					{
						// The vertical crate moves faster once on screen (x 176 or less): 8 rather
						// than 7 px per tick on level 3, and 9 rather than 8 on level 4. Past -50
						// it comes back 455 px after xscreen1, but only while xscreen1 is
						// positive.
						if(outer.level==3)
							if(outer.vboxx<=176)
								outer.vboxx-=8;
							else
								outer.vboxx-=7;
						else
							if(outer.vboxx<=176)
								outer.vboxx-=9;
							else
								outer.vboxx-=8;
						if(outer.vboxx<-50&&outer.xscreen1>0)
							outer.vboxx=outer.xscreen1+455;
						
						for(int i=0;i<13;i++)
						{
							if(outer.ter[i].sflag==true)
								outer.ter[i].monitorterror();
							
							if(outer.ter[i].x<=-10)
								outer.ter[i].chance=true;
						}
					}
		        	
		        	//Move the target
		        	if (outer.pkey==8)
						outer.t.moveup();
					// Together with the UP check above, each direction test runs every tick while
					// pkey holds that digit, so a held key moves the target smoothly. keyReleased
					// ends the movement by setting pkey to -1.
					if (outer.pkey==4)
						outer.t.moveleft();
					if (outer.pkey==6)
						outer.t.moveright();
					if (outer.pkey==2)
						outer.t.movedown();
					
					//To shoot the enemy.
					if(outer.pfirekey==true)
						outer.shoot();
		        }
				// Fire is tested just above: while pfirekey stays true, shoot runs on every
				// unfrozen tick, so holding fire keeps shooting.
				repaint();
			}
			
	     	public void paint(Graphics g)
	     	{
	     		// Setting game to 1 records that a game has been shown, and the menu then offers
	     		// Continue2play.
	     		outer.game=1;
	     		DirectGraphics dg = DirectUtils.getDirectGraphics(g);	
	    		if(outer.slevelcounter!=0)
	    		{
		    		// When level 4 is the one just completed, the game ends here. The message text
		    		// is chosen by the upcoming level number.
		    		if(outer.level+1==5)
	    			{
		    			outer.gameend=1;
		    			outer.End();
	    			}
		    		g.drawImage(outer.imglevel,0,0,Graphics.TOP | Graphics.LEFT);	
	    			g.setColor(0,0,0);
	    			g.fillRect(0,outer.imglevel.getHeight(),outer.w,outer.h);
	    			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));  	
	    			g.setColor(255, 255, 255);
	    			if((outer.level+1)==2)
	    				g.drawString("Get Trigger Happy baby!", outer.w/2,outer.imglevel.getHeight()+5,Graphics.TOP | Graphics.HCENTER);
	    			else if((outer.level+1)==3)
	    				g.drawString("Now to the Ammn. Warehouse.. ", outer.w/2,outer.imglevel.getHeight()+5,Graphics.TOP | Graphics.HCENTER);
	    			else if((outer.level+1)==4)
	    				g.drawString("Reload.. no time to relax!", outer.w/2,outer.imglevel.getHeight()+5,Graphics.TOP | Graphics.HCENTER);
	    			return;
				}
	    		else if(outer.level==1||outer.level==2)
	    	 	{
	    	 		// Positions must be computed before drawing, because they come from scenery
	    	 		// that scroll moved since the last frame.
	    	 		outer.setterroristpos1();
	    	 		outer.drawbg(g);
		    		
	   				// Draw order sets depth, since later images cover earlier ones: background,
	   				// seats, side pieces, medicine box, terrorists, sofa, table, slot 7 again,
	   				// pillar, muzzle flash, crosshair, red flash and HUD.
	   				g.drawImage(outer.imgseat,outer.xscreen1+15,135,Graphics.TOP | Graphics.LEFT);
		    		g.drawImage(outer.imgseat,outer.xscreen2+15,135,Graphics.TOP | Graphics.LEFT);
		    		g.drawImage(outer.sidepiece,outer.xscreen1+225,60,Graphics.TOP | Graphics.LEFT);
		    		dg.drawImage(outer.sidepiece,outer.xscreen1+485,60,Graphics.TOP | Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
		    		
		    		if(outer.fbox==true)
		    			g.drawImage(outer.medibox,outer.boxx,outer.boxy,Graphics.TOP | Graphics.LEFT);	
		    		
		    		for(int i=0;i<9;i++)
		        	{
		        		if(outer.ter[i].sflag==true)
		        			outer.ter[i].drawterrorist(g);
		        	}
						   

		    		outer.sofa1.drawsofa(g);
		    		outer.tab.drawtable(g);
		    		// Slot 7 is drawn a second time after the sofa and table, so it stays in front
		    		// of them.
		    		if(outer.ter[7].sflag==true)
		    			outer.ter[7].drawterrorist(g);
		    		outer.pillar1.drawpillar(g);

			    	if(outer.flashcount>0)
			    	{
			    		// Each slot has its own offset that moves the flash image onto that
			    		// terrorist.
			    		switch(outer.who)
		    	     	{
				    		case 0:outer.xinc=4;outer.yinc=12;
				    				break;
				    		case 1:outer.xinc=22; outer.yinc=25;
				    				break;
				    		case 2:outer.xinc=10; outer.yinc=15;
				    				break;
				    		case 3:outer.xinc=5; outer.yinc=10;
				    				break;
				    		case 4:outer.xinc=6; outer.yinc=34;
				    				break;
				    		case 5:outer.xinc=8; outer.yinc=10;
				    				break;
				    		case 6:outer.xinc=8; outer.yinc=12;
							break;
				    		case 7:outer.xinc=8; outer.yinc=34;
							break;
				    		case 8:outer.xinc=20; outer.yinc=15;
							break;
		    	        }
			    	
		    			g.drawImage(outer.imgflash,outer.ter[outer.who].x+outer.xinc,outer.ter[outer.who].y+outer.yinc,Graphics.TOP | Graphics.LEFT);
		    			// flashcount goes up once per paint. Starting from 1, the first paint
		    			// takes it to 2 with no red, the second to 3 with a red frame, the third
		    			// to 4, and the fourth to 5 with red. At 5 the shooter is cleared, so a
		    			// hit flashes red twice over four frames.
		    			outer.flashcount++;
		    		}
		    		
		    		outer.t.drawtarget(g);

		    		if(outer.flashcount%2==1)
		        	{  
		        		if(outer.livesremained!=0) //Make screen flash red
		        		{
		        			g.setColor(255,0,0);
		        			g.fillRect(0,0, outer.w,outer.h);
		        		}

			    		// Ending the flash hides the shooter, resets it to alive, and restarts the
			    		// spawn count.
			    		if(outer.flashcount>=5)
			    		{
			        		outer.flashcount=0;
			    			outer.ter[outer.who].sflag=false;
			    			outer.ter[outer.who].scounter=0;
			    			outer.ter[outer.who].status=1;
			    			outer.firecounter=0;
			    		}
			    		// With no lives left the red fill is skipped, and the game ends on an odd
			    		// flash frame.
			    		if(outer.livesremained==0)
		        		{
		        			outer.gameend=1;
		        			outer.End();
		        		}
		        	}
		    		// Fifteen kills in a level bring up the level-complete screen. noofkilled is
		    		// reset when the next level starts.
		    		if(outer.noofkilled==15)
		    			outer.slevelcounter=1;
	    	 	}
	    	 	else
	    	 	{
	    	 		outer.setterroristpos2();
	    	 		outer.drawbg(g);		
		    		
		    		// The cargo terrorists are drawn first, so the crates drawn by drawscene1 can
		    		// cover those hiding behind them.
		    		for(int i=0;i<13;i++)
		    		{
	            		if(outer.ter[i].sflag==true)
	            			outer.ter[i].drawterrorist(g);    				
		    		}
		    		
		    		outer.drawscene1(g);    		
		    		if(outer.fbox==true)
		    			g.drawImage(outer.medibox,outer.boxx,outer.boxy,Graphics.TOP | Graphics.LEFT);	
		    		// A live slot 4 and slots 5 and 1 are drawn again above the crates, so they
		    		// stand in front. The pillar and big box then cover their parts.
		    		if(outer.ter[4].sflag==true&&outer.ter[4].status!=0)
		    			outer.ter[4].drawterrorist(g);
		    		if(outer.ter[5].sflag==true)
		    			outer.ter[5].drawterrorist(g);  
		    		if(outer.ter[1].sflag==true)
		    			outer.ter[1].drawterrorist(g);
		    		outer.pillar1.drawpillar(g);
		    		outer.tab.drawtable(g);

			    	if(outer.flashcount>0)
		    	     {
			    		switch(outer.who)
		    	     	{
				    		// The flash offsets for cargo slots follow the image each slot was
				    		// built with in changelevel.
				    		case 0:outer.xinc=6;outer.yinc=34;
			    				break;
				    		case 1:outer.xinc=8; outer.yinc=34;
							break;
				    		case 2:outer.xinc=5; outer.yinc=10;
				    				break;
				    		case 3:outer.xinc=8; outer.yinc=10;
				    				break;
				    		case 4:outer.xinc=6; outer.yinc=34;
				    				break;
				    		case 5:outer.xinc=8; outer.yinc=34;
				    				break;
				    		case 6:outer.xinc=5; outer.yinc=10;
				    				break;
				    		case 7:outer.xinc=20; outer.yinc=15;
				    				break;
				    		case 8:outer.xinc=10; outer.yinc=15;
				    				break;
				    		case 9:outer.xinc=5; outer.yinc=10;
				    				break;
				    		case 10:outer.xinc=20; outer.yinc=15;
				    				break;
				    		case 11:outer.xinc=22; outer.yinc=25;
		    		        break;
				    		case 12:outer.xinc=5; outer.yinc=10;
				    				break;	    		
		    	        }
			    		
		    			g.drawImage(outer.imgflash,outer.ter[outer.who].x+outer.xinc,outer.ter[outer.who].y+outer.yinc,Graphics.TOP | Graphics.LEFT);
		    			outer.flashcount++;
		    		}
			    	
		    		outer.t.drawtarget(g);

		    		// This flash and lives logic matches the city branch step for step.
		    		if(outer.flashcount%2==1)
		        	{  
		        		if(outer.livesremained!=0)
		        		{
		        			g.setColor(255,0,0);
		        			g.fillRect(0,0, outer.w,outer.h);
		        		}

			    		if(outer.flashcount>=5)
			    		{
			        		outer.flashcount=0;
							outer.ter[outer.who].sflag=false;
							outer.ter[outer.who].scounter=0;
							outer.ter[outer.who].status=1;
							outer.firecounter=0;
			    		}
			    		if(outer.livesremained==0)
		        		{
		        			outer.gameend=1;
		        			outer.End();
		        		}
		        	}
		    		if(outer.noofkilled==15)
		    			outer.slevelcounter=1;
	    	 	}

	     		g.setColor(27, 255, 100);
		    	// The life bar is 35 px per life, so 175 px at full lives. The kill count is
		    	// score, which runs across all levels of a game.
		    	g.fillRect(0,0,outer.livesremained*35,5);
		    	g.setColor(255, 255, 255);
		    	g.drawString("Kills : "+outer.score, 5,7,Graphics.TOP | Graphics.LEFT);
	     	}
	     	
		    public void keyPressed(int keyCode)
	     	{
		    	// getGameAction turns device key codes into game actions, so both arrow keys and
		    	// keypad keys work.
		    	switch (getGameAction(keyCode))
		    	{
		    		case Canvas.UP:  			
		    			outer.upHeld = 1;
		    	    	outer.pkey=8;
		    	    	break;
		    		case Canvas.LEFT:
		    	    	outer.pkey=4;
		    	    	break;
		    		case Canvas.RIGHT:
		     	    	outer.pkey=6;
		    	    	break;
		    		case Canvas.DOWN:
		    	    	outer.pkey=2;
		    	    	break;	    		    	
		    		case Canvas.FIRE:
		    			// Fire arms shooting only during live play. On the level-complete screen,
		    			// the same press moves the game to the next level.
		    			if(outer.flashcount==0&&outer.slevelcounter==0)
		    				outer.pfirekey=true;
		 	    		if(outer.slevelcounter==1)
						{
							outer.slevelcounter=0;
							outer.flashcount=0;
				   			outer.firecounter=0;
				    		outer.livesremained=5;
				    		outer.noofkilled=0;
				    		outer.xscreen1=0;
				    		outer.xscreen2=outer.xscreen1+outer.imgbg1.getWidth();
				    		// Level-specific setup reads the new level number, so the increment
				    		// must come first.
				    		outer.level++;
				    		// Level 2 reuses the nine city terrorists, cleared and alive.
				    		// Scrolling speeds up, spawns come every 13 ticks, terrorists fire
				    		// after 10, and the target steps 10 px.
				    		if(outer.level==2)
				    		{
				    			for(int i=0;i<9;i++)
				    			{
				    				outer.ter[i].sflag=false;
				    				outer.ter[i].status=1;
				    			}
				    			outer.xchs=7;
				    			outer.sofa1.x=250;
				    			outer.tab.x=230;
				    			outer.tab.xch=8;
				    			outer.pillar1.x=150;
					    		outer.pillar1.xch=8;
					    		outer.levelfirecounter=13;
					    		outer.levelscounter=10;
					    		outer.t.xch=10;
					    		outer.t.ych=10;
					    		outer.createlifebox(); 	    		
				    		}
				    		// Level 3 switches to the cargo scene and builds all 13 terrorists.
				    		if(outer.level==3)
				    			outer.changelevel();	 
				    		// Level 4 resets the 13 cargo terrorists and tightens the timing to a
				    		// spawn every 11 ticks and firing after 8, with faster scenery.
				    		if(outer.level==4)
				    		{
				    			for(int i=0;i<13;i++)
				    			{
				    				outer.ter[i].sflag=false;
				    				outer.ter[i].status=1;
				    			}
				    			outer.xchs=8;
				    			outer.tab.x=200;				    			
				    	  	 	outer.tab.xch=9;	
				    	  	 	outer.vboxx = 458;
				    			outer.pillar1.x=150;
					    		outer.pillar1.xch=9;
					    		outer.levelfirecounter=11;
					    		outer.levelscounter=8;
					    		outer.createlifebox();
				    		}
						}
		 	    		break;	    		
		    		default:
		    			// Key code -6 goes back to the menu without ending the game. game stays 1,
		    			// so the menu offers Continue2play, and the timer drives the menu again
		    			// because screen is no longer 10.
		    			if(keyCode==-6)
		    			{
		    				outer.screen=2;
							outer.display.setCurrent(outer.intro);
		    			}
		    	        break;	    		
		    	}
	     	}
	 
	     	public void keyReleased(int keyCode)
	     	{
	        	// Releasing any direction clears pkey, even if another direction is still held
	        	// down.
	        	switch (getGameAction(keyCode))
	        	{
	        		case Canvas.UP:  		
	        			outer.upHeld = 0;
	                	outer.pkey=-1;
	                	break;	    		
	        		case Canvas.LEFT:
	                	outer.pkey=-1;
	                	break;	    		
	        		case Canvas.RIGHT:
	                	outer.pkey=-1;
	                	break;	    		
	        		case Canvas.DOWN:
	                	outer.pkey=-1;
	                	break;	    		 		
	        		case Canvas.FIRE:
	        			outer.pfirekey=false;
	        	        break;	    		 			
	        	}

	     	}   
		}
	
	////////////////////////////////Gameover screen
		
		public static class Gameover extends FullCanvas
		{	
			private final AntiTerroristUnit outer; 	
			public Gameover(AntiTerroristUnit outer)
			{
				this.outer = outer;
				// Setting gameend makes the next Start from the menu run PlayAgain. Clearing game
				// turns the first entry into Play Again.
				this.outer.gameend=1;
				this.outer.game=0;

				try
				{
					if(this.outer.sound==0)
					{
						this.outer.intros.stop();
						this.outer.gameovers.stop();
						this.outer.userhits.stop();
						this.outer.opponethits.stop();
						
						this.outer.gameovers.play(1);
					}
					}
					catch(Exception e)
					{
				}
			}
			
			public void paint(Graphics g)
			{
				// highscorecheck makes the score save only once for each game over, though paint
				// keeps running. It is compared against the signed byte read from the store.
				if((outer.score>outer.HighScoreDisplayDB())&&(outer.highscorecheck==true))
				{
					outer.HighScore(outer.score);
					outer.highscoretext=outer.HighScore(outer.score);
					outer.highscorecheck=false;
				}
				
				g.setColor(0,0,0);
				g.fillRect(0,0,outer.w,outer.h);
				g.drawImage(outer.imggameover,0,0,Graphics.TOP | Graphics.LEFT);
				g.setColor(255,255,255);
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				// Sixty kills is the total the story screen asks for, and only that exact score
				// gets the success text.
				if(outer.score==60)
				{
					g.drawString("Good Job!",outer.w/2,152,Graphics.TOP | Graphics.HCENTER);
					g.drawString("Kills : 60",(outer.w/2),166,Graphics.TOP | Graphics.HCENTER);
				}
				else
				{
					g.drawString("Mission Failed.",outer.w/2,152,Graphics.TOP | Graphics.HCENTER);
					g.drawString("Kills : "+outer.score,outer.w/2,166,Graphics.TOP | Graphics.HCENTER);
				}
			}
			
			public void keyPressed(int keyCode)
			{				
				// Screen stays 10 while this canvas is up, so the timer keeps ticking the hidden
				// game canvas. Setting screen to 2 here passes the timer back to the menu.
				switch ( getGameAction(keyCode) )
		    	{
		    		case Canvas.FIRE:
						outer.screen=2;
						outer.display.setCurrent(outer.intro);
						break;
		 			default:
						if(keyCode==-6)
						{
		    				outer.screen=2;
							outer.display.setCurrent(outer.intro);							
						}
						break;
		    	}
				
			}

		}
	
	////////////////////////////////Intro screen

		public static class Intro extends FullCanvas
		{ 			
			private final AntiTerroristUnit outer;
			public Intro(AntiTerroristUnit outer)
			{
				this.outer = outer; 				
			}	
			
			//Menu navigation driven by the timer: acts on a pending fire press
			public void scroll1() 
			{
				// Runs once per tick and acts on at most one pending press, clearing fire after
				// it. Phase 5 means the splash is up, so fire there opens the menu. On the menu,
				// entries 1 to 7 lead to game, story, how to play, sound toggle, top score, about
				// and exit. On a sub-screen no is unchanged, so fire returns to the menu.
				if(outer.fire==1&&outer.phase==5)
				{
					outer.screen=2;
					outer.phase=0;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==2&&outer.no==1)
				{
					// Screen 10 makes Intro.paint switch the display to the game canvas. From then
					// on the timer calls gamecanvas.scroll.
					outer.screen=10;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==2&&outer.no==2)
				{
					outer.screen=3;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==3&&outer.no==2)
				{
					outer.screen=2;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==2&&outer.no==3)
				{
					outer.screen=4;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==4&&outer.no==3)
				{
					outer.screen=2;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==2&&outer.no==4&&outer.sound==0)
				{
					// The sound toggle flips between 0 and 1, and the menu shows the new state on
					// the next paint.
					outer.sound=1;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==2&&outer.no==4&&outer.sound==1)
				{
					outer.sound=0;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==2&&outer.no==5)
				{
					outer.screen=5;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==5&&outer.no==5)
				{
					outer.screen=2;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==2&&outer.no==6)
				{
					outer.screen=6;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==6&&outer.no==6)
				{
					outer.screen=2;
					outer.fire=0;
				}
				else if(outer.fire==1&&outer.screen==2&&outer.no==7)
				{
					outer.screen=7;
				}
				repaint();
			}
			
			public void paint(Graphics g)
			{
				DirectGraphics dg = DirectUtils.getDirectGraphics(g);
				// count goes up on every paint of this canvas. On the loading screen it drives the
				// progress bar.
				outer.count+=1;
				if(outer.screen==0)
				{
					g.drawImage(outer.imgloading,0,0,Graphics.TOP | Graphics.LEFT);		
					outer.phase++;	
					g.setColor(255,0,0);
					// The red bar is 105 px wide and the black fill grows 5 px per paint. After 21
					// paints the fill reaches 105 px and the splash follows.
					g.fillRect(39,162,105,8);
					g.setColor(0,0,0);
					g.fillRect(39,162,outer.count*5,8);

					outer.phase=0;
					if(outer.count>20)
					{		    	
						outer.screen=1;	
						outer.count=0;
						outer.phase=0;
						outer.intros.play(1);
					}
				}
				else if(outer.screen==1)
		    	{		    	
					g.drawImage(outer.imgintro,0,0,Graphics.TOP | Graphics.LEFT);		
					g.setColor(255,255,255);
					outer.introcnt+=1;

					// The joystick image is hidden on every fifth count, and the count wraps after
					// 10, which makes it blink.
					if(outer.introcnt%5!=0)
						g.drawImage(outer.imgjoy,42,162,Graphics.TOP | Graphics.LEFT);
					if(outer.introcnt>10)
						outer.introcnt=0;

					// phase 5 tells scroll1 that a fire press on the splash should open the menu.
					outer.phase=5; //we have completed all phases
		    	}
				else if(outer.screen==2)//Main Menu
		    	{
					g.drawImage(outer.imgmenu,0,0,Graphics.TOP | Graphics.LEFT);		
					g.setColor(255,255,255);
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));

					// The first entry reads Continue2play while a game is under way (game 1). When
					// no game is under way it reads Play Again after a game over and Start2play
					// before any game. The selected entry (no) is drawn in red and the rest in
					// yellow, with rows 15 px apart.
					if(outer.gameend==1)
					{
						if(outer.game==1)
						{		    				
							if(outer.no == 1)
								g.setColor(0xF30A14); 
							else
								g.setColor(0xFFCC00); 
							g.drawString("Continue2play",50,70,Graphics.TOP | Graphics.LEFT);
						}
						else
						{
							if(outer.no == 1)
								g.setColor(0xF30A14); 
							else
								g.setColor(0xFFCC00); 
							g.drawString("Play Again",50,70,Graphics.TOP | Graphics.LEFT);
						}
					}
					if(outer.gameend!=1)
					{
						if(outer.game==1)
						{
		    				if(outer.no == 1)
		    					g.setColor(0xF30A14); 
							else
								g.setColor(0xFFCC00); 
							g.drawString("Continue2play",50,70,Graphics.TOP | Graphics.LEFT);
						}
						else
						{
		    				if(outer.no == 1)
		    					g.setColor(0xF30A14); 
							else
								g.setColor(0xFFCC00); 
		    				g.drawString("Start2play",50,70,Graphics.TOP | Graphics.LEFT);
						}
					}
					if(outer.no == 2)
				 	{
	    				g.setColor(0xF30A14); 
	    				g.drawString("Game2play",50,85,Graphics.TOP | Graphics.LEFT);
					}
	    			else
	    			{
	    				g.setColor(0xFFCC00); 
	    				g.drawString("Game2play",50,85,Graphics.TOP | Graphics.LEFT);
	    			}
	    				
	    			if(outer.no == 3)
					{
		    			g.setColor(0xF30A14); 
		    			g.drawString("How2play",50,100,Graphics.TOP | Graphics.LEFT);

					}
					else
					{
		    			g.setColor(0xFFCC00); 
		    			g.drawString("How2play",50,100,Graphics.TOP | Graphics.LEFT);
					}
	    				
	    			if(outer.no == 4)
	    			{
		    			g.setColor(0xF30A14); 
		    			if(outer.sound==0)
		            	 	g.drawString("Sound(on)",50,115,Graphics.TOP | Graphics.LEFT);
		    			else
		    				g.drawString("Sound(off)",50,115,Graphics.TOP | Graphics.LEFT);
	    			}
	    			else
	    			{
		    			g.setColor(0xFFCC00); 
		    			if(outer.sound==0)
		            	 	g.drawString("Sound(on)",50,115,Graphics.TOP | Graphics.LEFT);
		    			else
		    				g.drawString("Sound(off)",50,115,Graphics.TOP | Graphics.LEFT);
	    			}

	    			if(outer.no == 5)
					{
						g.setColor(0xF30A14); 
						g.drawString("Top Score",50,130,Graphics.TOP | Graphics.LEFT);
					}
	    			else
	    			{	
		    			g.setColor(0xFFCC00); 
	    				g.drawString("Top Score",50,130,Graphics.TOP | Graphics.LEFT);
	    			}
	    				
	    			if(outer.no == 6)
					{
		    			g.setColor(0xF30A14); 
	    				g.drawString("About",50,145,Graphics.TOP | Graphics.LEFT);
	    			}
	    			else
	    			{
	    				g.setColor(0xFFCC00); 
	    				g.drawString("About",50,145,Graphics.TOP | Graphics.LEFT);
	    			}
	    			
	    			if(outer.no == 7)
					{
		    			g.setColor(0xF30A14); 
	    				g.drawString("Exit",50,160,Graphics.TOP | Graphics.LEFT);
	    			}
	    			else
	    			{
	    				g.setColor(0xFFCC00); 
	    				g.drawString("Exit",50,160,Graphics.TOP | Graphics.LEFT);
	    			}
		    	}	   	 			  	 			
				
				else if(outer.screen==3)//Game story
		    	{
		    		g.drawImage(outer.imgmenu,0,0,Graphics.TOP | Graphics.LEFT);		
		    		g.setColor(0xFFFFFF); 
		    		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
		    		g.drawString("Game2play ",getWidth()/2,40,Graphics.TOP | Graphics.HCENTER);		    		
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		    		g.drawString("Attention Agent X. Terrorists  ",5,60,Graphics.TOP | Graphics.LEFT);
					g.drawString("have attacked the embassy ",5,72,Graphics.TOP | Graphics.LEFT);
					g.drawString("and the Ammunitions Warehouse.",5,84,Graphics.TOP | Graphics.LEFT);
					g.drawString("Your mission is to terminate ",5,96,Graphics.TOP | Graphics.LEFT);
					g.drawString("all 60 terrorists.",5,108,Graphics.TOP | Graphics.LEFT);
					g.drawString("Shoot without mercy!",5,120,Graphics.TOP | Graphics.LEFT);
				}		
				else if(outer.screen==4)//How to Play
		    	{
		    		g.drawImage(outer.imgmenu,0,0,Graphics.TOP | Graphics.LEFT);		
		    		g.setColor(0xFFFFFF); 
		    		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
		    		g.drawString("How2play",getWidth()/2,40,Graphics.TOP | Graphics.HCENTER);
					
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		    		g.drawString("Left : Move target Left.",5,60,Graphics.TOP | Graphics.LEFT);
					g.drawString("Right : Move target Right.",5,72,Graphics.TOP | Graphics.LEFT);
	
					g.drawString("Fire or 5: To Shoot.",5,84,Graphics.TOP | Graphics.LEFT);
					g.drawString("You only have 5 lives.",5,96,Graphics.TOP | Graphics.LEFT);
					g.drawString("Shoot the Medicine Box ",5,108,Graphics.TOP | Graphics.LEFT);
					g.drawString("for Extra Life.",5,120,Graphics.TOP | Graphics.LEFT);
		    	}	
				else if(outer.screen==5)//Display Top Score
		    	{
		    		g.drawImage(outer.imgmenu,0,0,Graphics.TOP | Graphics.LEFT);		
		    		g.setColor(0xFFFFFF); 
		    		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		    		g.drawString("Top Score",getWidth()/2,50,Graphics.TOP | Graphics.HCENTER);
		    		// The top score is read from the record store on every paint of this screen.
		    		g.drawString(outer.HighScoreDisplayDB()+" Kills",getWidth()/2,65,Graphics.TOP | Graphics.HCENTER);
		    	}
				else if(outer.screen==6)//About
		    	{
		    		g.drawImage(outer.imgmenu,0,0,Graphics.TOP | Graphics.LEFT);		
		    		g.setColor(0xFFFFFF); 
		    		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
		    		g.drawString("About",getWidth()/2,40,Graphics.TOP | Graphics.HCENTER);
		    		
		    		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		    		g.drawString("Copyright \u00a9 Acme Studio",5,60,Graphics.TOP | Graphics.LEFT);
					g.drawString("For any enquiries, send an email ",5,72,Graphics.TOP | Graphics.LEFT);
					g.drawString("to support@acmestudio.example.",5,84,Graphics.TOP | Graphics.LEFT);
					g.drawString("Visit us at www.acmestudio.example",5,96,Graphics.TOP | Graphics.LEFT);	
		    	}		

				if(outer.screen==7) {
					
					// notifyDestroyed tells the platform the MIDlet has ended. The platform then
					// does not call destroyApp, so it is called here first.
					outer.destroyApp(false);
					outer.notifyDestroyed();	
				 	
				 }
				else if(outer.screen==10) 
		 	 	{
					// A game that ended is reset before it is shown again. Clearing gameend makes
					// later visits resume the current game and not restart it.
					if(outer.gameend==1)
		 	 		{
		 		  		 PlayAgain();
		 	 			 outer.gameend=0;
		 	 		}
		 	 		
		 	 		outer.display.setCurrent(outer.gamecanvas);
		 	 	}			
			} 

			public void PlayAgain()
		 	{		 		
				// Puts everything back to level-1 settings for a new game after a game over. A
				// first game begun with Start2play skips this method and runs with the fields'
				// starting values.
				outer.slevelcounter=0;
				outer.level=1;
				outer.flashcount=0;
				outer.firecounter=0;
				outer.livesremained=5;
				outer.noofkilled=0;
				outer.score=0;
				outer.xscreen1=0;
				outer.xscreen2=outer.xscreen1+outer.imgbg1.getWidth();
				
				// The level-1 speeds are background 6 and table and pillar 7 per tick. Each spawn
				// attempt comes after 20 ticks, and a terrorist fires after 14.
				outer.xchs=6;
				outer.sofa1.x=250;
				outer.tab.x=230;		    
				 
		    	outer.tab.xch=7;
		    	outer.tab.xoffset=285;
		    	
		    	outer.pillar1.x=150;
		    	outer.pillar1.xch=7;
		    	
		    	//For target movement
		    	outer.t.xch=8;
		    	outer.t.ych=8;
		    	
		    	outer.levelfirecounter=20;
		    	outer.levelscounter=14;
		    		    	
				// All 13 slots are cleared and slots 0 to 8 are rebuilt as city terrorists.
				// outer.new is needed because terrorist is an inner class and needs its enclosing
				// MIDlet.
				for(int i=0;i<13;i++)
					outer.ter[i]=null;
				for(int i=0;i<9;i++)
					outer.ter[i]=outer.new terrorist(i,i);
				
				outer.xscreen1=0;
		    	outer.xscreen2=outer.imgbg1.getWidth(); 
		    	// The medicine box is placed using the city formula, because level is 1 again.
		    	outer.createlifebox();
		    	
		    	// Re-arming this check lets the next game over save a new top score.
		    	outer.highscorecheck=true;
		 	}
		    
	
			public void keyPressed(int keyCode)
	     	{
				switch ( getGameAction(keyCode) )
		    	{		    		

		    		case Canvas.UP: 
		    			// Up and down move the selection only on the main menu. no wraps from 1 to
		    			// 7 and from 7 to 1. selectno and selecty track a cursor row 15 px apart,
		    			// from 83 to 158.
		    			if(outer.screen==2)
						{
		    				if(outer.selectno>1)
			    			{
		    					outer.selectno--;
					    		outer.selecty-=15;
	
			    			}
			    			else
			    				outer.selectno=1;
		    				outer.no--;		    										
							if(outer.no<1)//Wrap to the last entry
							{
								
								outer.fire=0;
								outer.selecty=158;
								outer.selectno=7;
								outer.no=7;	
								
							}
						}
							break;	
		    		case Canvas.DOWN:
		    			if(outer.screen==2)
						{		    		
		    			if(outer.selectno<=6)
		    			{
		    				outer.selectno++;
			    			outer.selecty+=15;
    					}
			    			outer.no++;
							if(outer.no>7)
							{
								
								outer.fire=0;
								outer.selecty=83;
								outer.selectno=1;
								outer.no=1;	
								
							}
						}
				 	    break;
		    		case Canvas.FIRE:
		    			// Fire only sets the pending flag, and scroll1 acts on it at the next
		    			// tick. Several presses between two ticks count as one.
		    			if(outer.fire==0)
			    			outer.fire=1;
				 	    break;
		    		default:
		    			// Key code -6 acts like fire on this canvas.
		    			if(keyCode==-6)
		    			{
		    				if(outer.fire==0)
				    			outer.fire=1;
		    			}
		    	break;
		    	}
	     	}
		}	
}
