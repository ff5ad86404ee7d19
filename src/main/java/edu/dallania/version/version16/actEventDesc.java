/*
 * Shows the detail page for one fest event. onCreate inflates the layout and looks up one image
 * view and four text views. It then reads the integer extra "eid" from the launching intent and
 * runs it through an if/else chain that fills those views with hard-coded artwork, title, tagline,
 * description and rules for ids 1 to 13. Apart from the view references, nothing outlives
 * onCreate, and nothing is ever read back from the views. Leaving by back press finishes the
 * activity with a custom exit animation.
 */
package edu.dallania.version.version16;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A display-only screen: all content is chosen once in onCreate and never updated afterwards, so
 * showing a different event means starting a new instance with another eid.
 */
public class actEventDesc extends Activity {
    /**
     * Receives the event's artwork drawable; it keeps whatever the layout defines when eid matches
     * no branch.
     */
    ImageView eventImage;
    /**
     * Every branch sets all four of these, so any supported eid replaces every text, while an
     * unsupported id leaves the layout's own text in place.
     */
    TextView eventName, eventTagline, eventDescription, eventRules;

    /**
     * Finishes directly and then calls overridePendingTransition, which has to follow finish to
     * affect this closing transition; R.anim.blank is the enter animation for the screen revealed
     * underneath, and top_out is the exit animation for this one.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.blank,R.anim.top_out);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_event_desc);
        // This only has an effect when the window is floating: a tap outside the window then no
        // longer closes the page, so it stays open until it is finished another way, such as back
        // press.
        setFinishOnTouchOutside(false);
        // The five lookups assume activity_act_event_desc declares these ids with these view
        // types; a view of another type fails at the cast.
        eventImage = (ImageView) findViewById(R.id.eventDescEventImg);
        eventName = (TextView) findViewById(R.id.eventDescEventName);
        eventTagline = (TextView) findViewById(R.id.eventDescEventTagline);
        eventDescription = (TextView) findViewById(R.id.eventDescEventDesc);
        eventRules = (TextView) findViewById(R.id.eventDescEventRules);

        // The launching intent must carry an extras bundle. getInt returns 0 when the "eid" key is
        // missing, and 0 or any value above 13 matches no branch, which leaves the layout defaults
        // on screen. Example: an intent built with putExtra("eid", 5) skips four tests and lands
        // in the fifth branch.
        int eid = getIntent().getExtras().getInt("eid");

        // Ids are tested one by one from 1 upward, so a lookup costs at most 13 comparisons; each
        // branch is self-contained and sets image, name, tagline, description and rules in that
        // same order.
        if(eid ==  1) {
            eventImage.setImageResource(R.drawable.codewave);
            eventName.setText("Codewave");
            eventTagline.setText("Wizard Of The Mind");
            // Embedded "\n" sequences break the line inside the TextView, so the starred line at
            // the end of this description is shown on its own line below the paragraph.
            eventDescription.setText("Coding sparks creativity, inspiration and innovation but bid farewell to the orthodox coding practises in Version’16. Think hard, scrabble your mind and fortify yourself to race against time. Test your coding skills on an online platform and compete against the world to know thy self! \n* https://codechef.com/CDWV2016");
            // The rules are one string with a bullet character and a "\n" per rule, so each rule
            // renders on its own line; adding a rule means adding another "• ... \n" segment.
            eventRules.setText("• It is an online event. \n• Participants will have to perform coding on codechef. \n• To participate on codechef, they need to register on codechef website.");
        }
        else if(eid == 2){
            // Same pattern as eid 1; each referenced drawable must exist under res/drawable, or
            // the R.drawable reference fails to compile.
            eventImage.setImageResource(R.drawable.gemoquest);
            eventName.setText("Gem-O-Quest");
            eventTagline.setText("Quest for the hidden");
            eventDescription.setText("It is a fun exercise to work with others and it feels exciting to compete with others. The hunt challenges your ability to see and notice things that we all might normally just overlook in our busy lives. Take time to appreciate some of these things that are hidden in plain sight. \n* http://puzzle.fest.example");
            // The split literals are joined with + into one constant string at compile time; only
            // the last segment omits the trailing "\n", so no empty line follows the final rule.
            eventRules.setText("• It is an online event. \n" +
                    "• Participant will have to unlock the treasure hidden behind the images. \n" +
                    "• Team at the highest level will be declared winner. \n" +
                    "• Decision of the judges will be final and binding.");
        }
        else if(eid == 3){
            // The eid 3 branch follows the same five-setter shape, and its description also ends
            // with a starred line after a line break.
            eventImage.setImageResource(R.drawable.mysterybox);
            eventName.setText("Mystery Box");
            eventTagline.setText("Unravel the Crux");
            eventDescription.setText("The mystery of life is not a problem to be solved but a reality to be experienced. Take the risk, go into the mystery box and get your moves done in silence. Mystery creates wonder and the abstract forms will enlighten your own mystery. Solve the mystery to spin the wheel of fortune and land in a place unexpected. Dive deep in the world of suspense, eagerness, thriller and hunger to know the next.... Because sometimes to look at the darker side is also fun... \n* http://fest.example/mystery");
            // The number of rules differs per branch (six here, four for eid 2), so nothing may
            // assume a fixed count of lines in the rules view.
            eventRules.setText("• It is an online event. \n" +
                    "• Participants will have to answer questions each time they want to spin the wheel. \n" +
                    "• Each level will be welcomed by a mystery box which can be a danger, warning or a boon. \n" +
                    "• Team at the highest level will be declared winner. \n" +
                    "• The passkey will be needed to play this game. \n" +
                    "• Decision of the judges will be final and binding.");
        }
        else if(eid == 4){
            // Branches from eid 4 on end their description without a starred line; that trailing
            // line is plain text, and no code checks or parses it.
            eventImage.setImageResource(R.drawable.flipflop);
            eventName.setText("Flipflop");
            eventTagline.setText("Think Again");
            eventDescription.setText("The key to a man’s success is always when he pushes his limits forward. But wait, is it always that easy? There is a twist in the tale. The code is flipped and you have to backtrack the code. So put on your thinking caps, find your way in the reverse direction and code.");
            // Wrapping of the long rule lines is done by the TextView itself; only the explicit
            // "\n" sequences force breaks.
            eventRules.setText("• It is a coding event. \n" +
                    "• Participants will be provided with the executable files before the start of the event. \n" +
                    "• The participants have to write the code for the given output file. \n" +
                    "• They can input as many input as they want to understand the algorithm. \n" +
                    "• The participants will be judged based on the correctness of the code and code optimisation. \n" +
                    "• Two participants can participants from each college. \n" +
                    "• Decision of judges will be final and binding.");
        }
        else if(eid == 5){
            // The eid 5 branch has the longest rules string, with a second section appended after
            // the rules.
            eventImage.setImageResource(R.drawable.ideate);
            eventName.setText("Ideate");
            eventTagline.setText("Lets speak to paper");
            eventDescription.setText("A golden opportunity to expose your talent and in-depth knowledge. This event will give you a great experience as your innovation, knowledge and aptitude will be evaluated by an exceptional judging panel. We will help you to enrich your knowledge to the top of the hill…");
            // Escaped quotes (\") put literal quotation marks into the text. The "\n" ending the
            // last rule, followed by the "\n" that opens the next segment, produces a blank line
            // before the topic heading, and topic lines start with a space before the bullet so
            // they sit slightly indented.
            eventRules.setText("• The event consists of two rounds. First round will be an online submission. \n" +
                    "• Participants have to prepare a paper on one of the given topics. Topics will be updated soon. \n" +
                    "• Paper should be submitted in IEEE format with maximum 6 pages, font family \"Times New Roman\" and Font size 12. \n" +
                    "• Send Your Paper in PDF Format to papers@fest.example \n" +
                    "• Shortlisted candidates will have to give an onstage presentation. \n" +
                    "• Presentation will be of 10 minutes. 6 minutes for presenting and 4 minutes for questions from judges and audience. \n" +
                    "• No. of participants will be 2 from each college. \n" +
                    "• The decision of the judges will be final and binding. \n"+
                    "\n * TOPICS: \n" +
                    " • Nearables \n" +
                    " • Ambient Intelligence \n" +
                    " • EnOcean \n" +
                    " • Digital Object Memory");
        }

        else if(eid == 6){
            // The blank source lines above this branch are only spacing; the else-if chain
            // continues unbroken.
            eventImage.setImageResource(R.drawable.codephilia);
            eventName.setText("Cod-e-philia");
            eventTagline.setText("Nutshell Your Brain");
            eventDescription.setText("Coding is just not about knowing a language. Problems lie in practical scenarios. Identifying and analysing them is the real task. So, brush up your coding skills and get ready for some programming! Identify a solution for problems through coding.");
            // Six rules joined into one string, the same way as the earlier branches.
            eventRules.setText("• The event will consist of two rounds. \n" +
                    "• The preliminary round will consist of objective questions based on C/C++. \n" +
                    "• Candidates will be shortlisted on the basis of results of preliminary round and will be qualified for final round. \n" +
                    "• In the final round participants will be asked to write a code in C/C++ for a problem given to them. Time allotted will be 1 hour 30 minutes. \n" +
                    "• A team of 2 participants is allowed from each college. \n" +
                    "• Decision of judges will be final and binding.");
        }
        else if(eid == 7){
            // The eid 7 branch uses a single-paragraph description and five rules.
            eventImage.setImageResource(R.drawable.mooncaper);
            eventName.setText("Moon-caper");
            eventTagline.setText("Relish Under Stars");
            eventDescription.setText("After all the stressful day, a peaceful sleep charges your mind. But we don’t get what we want, do we? A night event which will require some brainstorming with enjoyment as a flavour.");
            eventRules.setText("• It is a night event (Only for boys). \n" +
                    "• Event consists of a number of interesting and fun events. Participants have to play throughout the night. \n" +
                    "• A team of 2 participants from each college is allowed. \n" +
                    "• In this event participants will be judged on the basis of their logical skills, coding skills and presence of mind. \n" +
                    "• Decision of the judges will be final and binding.");
        }
        else if(eid == 8){
            // The eid 8 branch has the same structure; only the drawable and the texts differ.
            eventImage.setImageResource(R.drawable.flashback);
            eventName.setText("Flashback");
            eventTagline.setText("Recollect Moments");
            eventDescription.setText("What if you get to relive your past? Oops, time machine is still not invented. But anyways, memories do that work for us. So, let’s see how sharp your memory is. Flashback is all set to give you some memory testing with all the fun break you need!");
            eventRules.setText("• It is a fun event. It will consist of two rounds. \n" +
                    "• The first round will be a set of questions based on their journey in Version’16. \n" +
                    "• The final round will be a memory based round where participants have to answer questions based on the provided videos and have to go to five different places to become the winner. \n" +
                    "• Teams will be awarded based on their correct answers and their timing. \n" +
                    "• Decision of judges will be final and binding.");
        }
        else if(eid == 9){
            // The shortest branch: a one-sentence description and four rules.
            eventImage.setImageResource(R.drawable.battlefield);
            eventName.setText("Battlefield");
            eventTagline.setText("A Night to Kill");
            eventDescription.setText("Its always easy to shoot behind the bushes but what if you get a night to kill, so gear up your ammunition and get ready to kill.");
            eventRules.setText("• It is a gaming event. \n" +
                    "• Participants will be playing counter strike. \n" +
                    "• A team of 2 participants (only boys) will be allowed from each college. \n" +
                    "• Decision of judges will be final and binding.");
        }
        else if(eid == 10){
            // The eid 10 branch has eight rules, all concatenated into one literal as in eid 2.
            eventImage.setImageResource(R.drawable.tradehype);
            eventName.setText("Tradehype");
            eventTagline.setText("Assertain The Hypothesis");
            eventDescription.setText("Get ready to build your dream team. Tradehype is not only about selling and advertising. It includes then and now knowing about the market strategies, the ongoing, the challenges and the analysis. Join this to fulfil your dream and dare to take risk to prove your innovative ideas and grab the platform to showcase it. You are at the right place to hang on with your marketing skills.");
            eventRules.setText("• This event will be an entrepreneur event consisting of 2 rounds. \n" +
                    "• First round will be a written test and shortlisted candidates will be qualified for second round. \n" +
                    "• Second round will be on stage. \n" +
                    "• Participants will have to come up with a business plan of a particular firm. \n" +
                    "• Details of the firm will be provided at the time of second round itself. \n" +
                    "• Time given will be 10 minutes. 6 minutes for presenting Business Plan and 4 minutes for questions from judges and audience. \n" +
                    "• No. of participants will be 3 persons from each college. \n" +
                    "• Decision of the judges will be final and binding.");
        }
        else if(eid == 11){
            // Ids 11 to 13 follow the same shape. To add a fourteenth event, append another
            // else-if after the last branch with its own drawable and texts, and have the caller
            // pass 14 as eid.
            eventImage.setImageResource(R.drawable.vanquisher);
            eventName.setText("Vanquisher");
            eventTagline.setText("The Ultimate Defeater");
            eventDescription.setText("The most awaited event of Version, the ultimate goal of every individual participant. Candidates will be selected on the basis of their performance in Version’16. The candidates who will be selected will get to experience a personal interview session!");
            eventRules.setText("• It will be the star event, which means the winner of this event will be the overall performer of VERSION'16. \n" +
                    "• Participants on the basis of their performance in the events of VERSION'16 will be shortlisted and they will face a personal interview round. \n" +
                    "• The decision of judges will be final and binding.");
        }
        else if(eid == 12){
            // The eid 12 branch gives both views plain prose and bullets with no extra sections.
            eventImage.setImageResource(R.drawable.quizzero);
            eventName.setText("Quizzero");
            eventTagline.setText("Be Updated");
            eventDescription.setText("Quizzero is organized for all quiz enthusiasts. This event is to inspect the knowledge and the quizzing speed of the participant. Spontaneity plays the main factor here. Here is the chance to scrutinize your awareness in all domains be it technology, sports, history, entertainment, etc.");
            eventRules.setText("• It will be a quiz event of two rounds. \n" +
                    "• A team of 2 members from each college is allowed. \n" +
                    "• Preliminary round consists of a test of 30 minutes consisting of 30 questions. \n" +
                    "• Candidates will be shortlisted on the basis of this test. Final round will be on stage. \n" +
                    "• Decision of judges will be final and binding.");
        }
        else if(eid == 13){
            // The last supported id; any eid that falls past this branch leaves every view
            // untouched.
            eventImage.setImageResource(R.drawable.apixo);
            eventName.setText("Apixo");
            eventTagline.setText("Capture Your Imagination");
            eventDescription.setText("\"A picture speaks a thousand words\", it's time to pack your cameras and get ready for some nice click moments. This event will judge your capabilities to imagine, explore, and capture moments in one image ...");
            // The numbered criteria lines also start with a space and are grouped under starred
            // headings, each preceded by an empty line, which is the same layout used for the
            // topics in the eid 5 rules.
            eventRules.setText("• You should be registered on Version'16 website. \n" +
                    "• Maximum 2 participants from each college. \n" +
                    "• Send a zip file on photos@fest.example containing your image and a text file with your college name and participant's name in it. Ex:- XYZ_COLLGE,NAME_ABC \n" +
                    "• Send your image before 5:59 pm, 17th Aug'2016. \n" +
                    "• Contact: \n Sam Rivera - 5550100001,\n Alex Morgan - 5550100002 \n" +
                    "• Your image will be uploaded to official Version Facebook page at 10:00 a.m. on 18th Aug'2016 after all verification. \n" +
                    "\n * Image Verification criteria:\n" +
                    " 1. Any kind of editing is not permitted. \n" +
                    " 2. Image can be of any theme. \n" +
                    " 3. Image idea shouldn't be copied or highly inspired from anywhere. \n" +
                    " 4. No vulgarity or violence should be pictured. \n" +
                    " 5. If your camera supports raw-file format then you have to mail raw file of that image else JPEG/JPG. \n" +
                    "\n * Judging criteria: \n" +
                    " 1. 50% weightage will be given to your image likes. \n" +
                    " 2. Likes should be on both page and image. \n" +
                    " 3. Final decision will be made by judges on basis of your creativity. \n" +
                    " 4. Result will be declared on 21st Aug 2016.");
        }
    }
}
