/*
 * Stores all resume builder data in SQLite and gives each resume section a small set of wrapper
 * calls. Each wrapper passes a table index into TABLES and its values, in column order, to the
 * shared helpers. The helpers build the ContentValues, the where clause and the bound arguments
 * together, so a new section needs only a TABLES row, an index constant and its wrappers. Cursors
 * returned by the getters stay open for the caller to close. Other screens stamp the Resume and
 * Profile rows through the last-update setters after each save.
 */
package com.lanmera.resume.builder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One table per resume section, each row keyed by Resume_Name and Profile_Name, plus a Profile
 * table (name, last update) and a Resume table (resume, profile, last update). Rows come back in
 * insertion order. Every value is bound as a parameter.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper opens or creates the database under this file name and compares
     * DATABASE_VERSION with the stored version to decide whether onUpgrade runs.
     */
    public static final String DATABASE_NAME = "ResumeBuilder.db";
    /**
     * Raising this makes onUpgrade drop every table, so all stored profiles and resumes are lost
     * on that upgrade.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * Each constant is a row index into TABLES, so the two must stay in the same order;
     * MultipleDelete uses its own section numbers, not these.
     */
    private static final int CONTACT = 0, MISSION = 1, ACADEMICS = 2, EXPERIENCE = 3, PROJECTS = 4,
            REFERENCES = 5, ACTIVITIES = 6, COVER_LETTER = 7, PHOTO = 8, SIGNATURE = 9, RESUME = 10;

    // Table name, then its columns besides ID, Resume_Name and Profile_Name.
    private static final String[][] TABLES = {
            {"Contact_Info", "Full_Name", "Address", "Phone", "E_Mail", "City", "Country"},
            {"Career_Objective", "Objective", "Declaration", "Date", "Place"},
            {"Academics", "Degree", "Institute", "Marks_type", "Marks", "Passing_Status", "Passing_Year"},
            {"Experience", "Organization", "Designation", "Employment_Status", "Duration_From", "Duration_To", "Role"},
            {"Projects", "Project_Title", "Description", "Duration", "Role", "Team_Size"},
            {"Reference_Details", "Full_Name", "Designation", "Organization", "Phone", "E_Mail"},
            {"Activities", "Interests", "Skills", "Hobbies", "Strengths"},
            {"Cover_Letter", "Date", "Address", "Letter"},
            {"Photo", "Photo_Path"},
            {"Signature", "Sign_Path"},
            {"Resume", "Last_Update"}};
    /**
     * Profile is kept out of TABLES because its rows have no Resume_Name, so it is created,
     * dropped and queried separately.
     */
    private static final String PROFILE = "Profile";

    public DbHelper(Context context) {
        // The null cursor factory gives default cursors; the database is opened on the first
        // getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds each statement from its TABLES row; for example, the Photo row gives CREATE TABLE
        // Photo (ID INTEGER PRIMARY KEY AUTOINCREMENT, Resume_Name TEXT, Profile_Name TEXT,
        // Photo_Path TEXT). Every section column is TEXT, including dates, marks and team sizes.
        for (String[] table : TABLES) {
            StringBuilder sql = new StringBuilder("CREATE TABLE " + table[0]
                    + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, Resume_Name TEXT, Profile_Name TEXT");
            for (int i = 1; i < table.length; i++) sql.append(", ").append(table[i]).append(" TEXT");
            db.execSQL(sql.append(")").toString());
        }
        // Profile has no Resume_Name column, which is why the by-resume helpers cannot be used on
        // it.
        db.execSQL("CREATE TABLE " + PROFILE + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, Profile_Name TEXT, Last_Update TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing is migrated: every table named in TABLES, and Profile, is dropped, and onCreate
        // rebuilds them empty.
        for (String[] table : TABLES) db.execSQL("DROP TABLE IF EXISTS " + table[0]);
        db.execSQL("DROP TABLE IF EXISTS " + PROFILE);
        onCreate(db);
    }

    /* ---- shared helpers ---- */

    private ContentValues values(int table, String... values) {
        // Values are matched to columns by position, with value i going to TABLES[table][i + 1];
        // for Activities, the order interests, skills, hobbies, strengths lands in Interests,
        // Skills, Hobbies, Strengths. Passing more values than the table has columns throws
        // ArrayIndexOutOfBoundsException, and passing fewer leaves the trailing columns out of the
        // ContentValues.
        ContentValues cv = new ContentValues();
        for (int i = 0; i < values.length; i++) cv.put(TABLES[table][i + 1], values[i]);
        return cv;
    }

    private String where(String column) {
        // For example, where("Degree") gives Resume_Name=? AND Profile_Name=? AND Degree=?. Only
        // the column name goes into the SQL text; every value stays a ? placeholder, and args must
        // supply the arguments in this same order.
        return "Resume_Name=? AND Profile_Name=?" + (column == null ? "" : " AND " + column + "=?");
    }

    private String[] args(String column, String resume, String profile, String key) {
        // Returns two or three arguments to match the placeholders that where builds for the same
        // column; key is ignored when column is null.
        return column == null ? new String[]{resume, profile} : new String[]{resume, profile, key};
    }

    private void insert(int table, String resume, String profile, String... values) {
        // Unlike update, insert also writes Resume_Name and Profile_Name, which ties the new row
        // to the resume that later queries look for.
        ContentValues cv = values(table, values);
        cv.put("Resume_Name", resume);
        cv.put("Profile_Name", profile);
        // No duplicate check is made here, so calling it twice for one resume stores two rows; a
        // reader that takes moveToFirst sees the older one, since query orders by ID.
        getWritableDatabase().insert(TABLES[table][0], null, cv);
    }

    // column null: every row of the resume; otherwise only the row whose column equals key.
    private void update(int table, String column, String key, String resume, String profile, String... values) {
        // Only the section columns are set; the key columns stay as they are. Every matching row
        // is rewritten, so two Academics rows with the same Degree under one resume both receive
        // the new values. An update that matches no row changes nothing and inserts nothing.
        getWritableDatabase().update(TABLES[table][0], values(table, values), where(column),
                args(column, resume, profile, key));
    }

    private Cursor query(int table, String column, String key, String resume, String profile) {
        // Returns every column, so readers find fields by name with getColumnIndex.
        return getReadableDatabase().query(TABLES[table][0], null, where(column),
                args(column, resume, profile, key), null, null, "ID");
    }

    /**
     * Takes profile before resume, the reverse of the other helpers, and reorders them for args.
     */
    private String[] titles(int table, String column, String profile, String resume) {
        Cursor c = getReadableDatabase().query(TABLES[table][0], new String[]{column}, where(null),
                args(null, resume, profile, null), null, null, "ID");
        // The array is sized from getCount before reading, so each row fills one slot in ID order;
        // a resume with no rows gives an empty array, never null.
        String[] titles = new String[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) titles[i] = c.getString(0);
        c.close();
        return titles;
    }

    /* ---- profiles and resumes ---- */

    public void AddProfile(String profile, String date) {
        // No uniqueness is enforced here; ProfileList checks the name against getProfileNames
        // before calling this.
        ContentValues cv = new ContentValues();
        cv.put("Profile_Name", profile);
        cv.put("Last_Update", date);
        getWritableDatabase().insert(PROFILE, null, cv);
    }

    public String[] getProfileNames() {
        // Ordered by ID, so index i is the i-th profile created; ProfileList maps list positions
        // straight onto these indices.
        Cursor c = getReadableDatabase().query(PROFILE, new String[]{"Profile_Name"}, null, null, null, null, "ID");
        String[] names = new String[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) names[i] = c.getString(0);
        c.close();
        return names;
    }

    public void setProfileLastUpdate(String date, String profile) {
        ContentValues cv = new ContentValues();
        cv.put("Last_Update", date);
        // Rewrites Last_Update on every Profile row with that name; if no row has that name,
        // nothing is stamped and no row is added.
        getWritableDatabase().update(PROFILE, cv, "Profile_Name=?", new String[]{profile});
    }

    public String getProfileLastUpdate(String profile) {
        Cursor c = getReadableDatabase().query(PROFILE, new String[]{"Last_Update"}, "Profile_Name=?",
                new String[]{profile}, null, null, "ID");
        // An unknown profile yields an empty string instead of null, so callers can show the
        // result directly.
        String date = c.moveToFirst() ? c.getString(0) : "";
        c.close();
        return date;
    }

    public void AddResume(String resume, String profile, String date) {
        // Inserts only when no Resume row has this name under this profile, so naming a resume
        // again keeps its first stamp. The same name under another profile is a separate resume.
        Cursor c = query(RESUME, null, null, resume, profile);
        boolean exists = c.getCount() > 0;
        c.close();
        if (!exists) insert(RESUME, resume, profile, date);
    }

    public void setResumeLastUpdate(String date, String resume, String profile) {
        // With a null column, this stamps every Resume row for the pair; if no row exists yet,
        // nothing is stored.
        update(RESUME, null, null, resume, profile, date);
    }

    public void DeleteByProfile(String profile, Context context) {
        SQLiteDatabase db = getWritableDatabase();
        // TABLES includes Resume, so the profile's resume rows are deleted with its section rows,
        // whatever their resume names, before the Profile row itself.
        for (String[] table : TABLES) db.delete(table[0], "Profile_Name=?", new String[]{profile});
        db.delete(PROFILE, "Profile_Name=?", new String[]{profile});
    }

    /* ---- contact information ---- */

    public void ContactInfo(String resume, String profile, String name, String address, String phone,
                            String e_mail, String city, String country) {
        insert(CONTACT, resume, profile, name, address, phone, e_mail, city, country);
    }

    public void UpdateContact_Info(String resume, String profile, String name, String address, String phone,
                                   String e_mail, String city, String country) {
        // Rewrites the section columns of every Contact_Info row of the resume, so it expects the
        // single row that ContactInfo stored.
        update(CONTACT, null, null, resume, profile, name, address, phone, e_mail, city, country);
    }

    public Cursor getContact_Information(String resume, String profile) {
        return query(CONTACT, null, null, resume, profile);
    }

    /* ---- objective and declaration ---- */

    public void CareerObjective(String resume, String profile, String objective, String declaration,
                                String date, String place) {
        insert(MISSION, resume, profile, objective, declaration, date, place);
    }

    public void UpdateCareerObjective(String resume, String profile, String objective, String declaration,
                                      String date, String place) {
        update(MISSION, null, null, resume, profile, objective, declaration, date, place);
    }

    public Cursor getMission(String resume, String profile) {
        return query(MISSION, null, null, resume, profile);
    }

    /* ---- academics ---- */

    public void AcademicDetails(String resume, String profile, String degree, String institute, String marksType,
                                String marks, String passingStatus, String passingYear) {
        insert(ACADEMICS, resume, profile, degree, institute, marksType, marks, passingStatus, passingYear);
    }

    public void UpdateAcademics(String listTitle, String resume, String profile, String degree, String institute,
                                String marksType, String marks, String passingStatus, String passingYear) {
        // listTitle is the Degree the row had before editing and selects the row; degree may
        // differ from it, which renames the entry, after which the old title no longer finds it.
        update(ACADEMICS, "Degree", listTitle, resume, profile, degree, institute, marksType, marks, passingStatus, passingYear);
    }

    public Cursor getAcademics(String resume, String profile) {
        return query(ACADEMICS, null, null, resume, profile);
    }

    public Cursor getAcademics(String resume, String profile, String title) {
        return query(ACADEMICS, "Degree", title, resume, profile);
    }

    public Cursor AcademicTitleInResume(String title, String resume, String profile) {
        // Runs the same query as the three-argument getAcademics; a getCount above zero shows that
        // this Degree is already used in the resume.
        return query(ACADEMICS, "Degree", title, resume, profile);
    }

    public String[] getAcademicTitles(String profile, String resume) {
        // Degrees come in insertion order, the same order in which getAcademics returns its rows.
        return titles(ACADEMICS, "Degree", profile, resume);
    }

    /* ---- experience ---- */

    public void ExperienceDetails(String resume, String profile, String organization, String designation,
                                  String employmentStatus, String from, String to, String role) {
        insert(EXPERIENCE, resume, profile, organization, designation, employmentStatus, from, to, role);
    }

    public void UpdateExperience(String listTitle, String resume, String profile, String organization, String designation,
                                 String employmentStatus, String from, String to, String role) {
        // Matched by the Organization the entry had, so two entries with the same organization are
        // updated together.
        update(EXPERIENCE, "Organization", listTitle, resume, profile, organization, designation, employmentStatus, from, to, role);
    }

    public Cursor getExperience(String resume, String profile) {
        return query(EXPERIENCE, null, null, resume, profile);
    }

    public Cursor getExperience(String resume, String profile, String title) {
        return query(EXPERIENCE, "Organization", title, resume, profile);
    }

    public Cursor ExperienceTitleInResume(String title, String resume, String profile) {
        return query(EXPERIENCE, "Organization", title, resume, profile);
    }

    public String[] getExperienceTitles(String profile, String resume) {
        return titles(EXPERIENCE, "Organization", profile, resume);
    }

    /* ---- projects ---- */

    public void ProjectDetails(String resume, String profile, String title, String description, String duration,
                               String role, String teamSize) {
        insert(PROJECTS, resume, profile, title, description, duration, role, teamSize);
    }

    public void UpdateProject(String listTitle, String resume, String profile, String title, String description,
                              String duration, String role, String teamSize) {
        update(PROJECTS, "Project_Title", listTitle, resume, profile, title, description, duration, role, teamSize);
    }

    public Cursor getProject(String resume, String profile) {
        return query(PROJECTS, null, null, resume, profile);
    }

    public Cursor getProject(String resume, String profile, String title) {
        return query(PROJECTS, "Project_Title", title, resume, profile);
    }

    public Cursor ProjectTitleInResume(String title, String resume, String profile) {
        return query(PROJECTS, "Project_Title", title, resume, profile);
    }

    public String[] getProjectTitles(String profile, String resume) {
        return titles(PROJECTS, "Project_Title", profile, resume);
    }

    /* ---- references ---- */

    public void ReferenceDetails(String resume, String profile, String fullName, String designation,
                                 String organization, String phone, String email) {
        insert(REFERENCES, resume, profile, fullName, designation, organization, phone, email);
    }

    public void UpdateReference(String listTitle, String resume, String profile, String fullName, String designation,
                                String organization, String phone, String email) {
        // Keyed on Full_Name, so a reference's name is what identifies it within the resume.
        update(REFERENCES, "Full_Name", listTitle, resume, profile, fullName, designation, organization, phone, email);
    }

    public Cursor getReference(String resume, String profile) {
        return query(REFERENCES, null, null, resume, profile);
    }

    public Cursor getReference(String resume, String profile, String fullName) {
        return query(REFERENCES, "Full_Name", fullName, resume, profile);
    }

    public Cursor ReferenceTitleInResume(String fullName, String resume, String profile) {
        return query(REFERENCES, "Full_Name", fullName, resume, profile);
    }

    public String[] getReferenceTitles(String profile, String resume) {
        return titles(REFERENCES, "Full_Name", profile, resume);
    }

    /* ---- deleting one entry of a list section ---- */

    // section: 1 academic, 2 experience, 4 project, 6 reference; any other number deletes nothing.
    public void MultipleDelete(String resume, String profile, int section, String title) {
        int table;
        String column;
        switch (section) {
            case 1: table = ACADEMICS; column = "Degree"; break;
            case 2: table = EXPERIENCE; column = "Organization"; break;
            case 4: table = PROJECTS; column = "Project_Title"; break;
            case 6: table = REFERENCES; column = "Full_Name"; break;
            default: return;
        }
        // Removes every row of the resume whose key column equals title, so entries with duplicate
        // titles are deleted together.
        getWritableDatabase().delete(TABLES[table][0], where(column), args(column, resume, profile, title));
    }

    /* ---- activities ---- */

    public void ActivitiesDetails(String resume, String profile, String interests, String skills, String hobbies,
                                  String strengths) {
        insert(ACTIVITIES, resume, profile, interests, skills, hobbies, strengths);
    }

    public void UpdateActivities(String resume, String profile, String interests, String skills, String hobbies,
                                 String strengths) {
        update(ACTIVITIES, null, null, resume, profile, interests, skills, hobbies, strengths);
    }

    public Cursor getActivities(String resume, String profile) {
        return query(ACTIVITIES, null, null, resume, profile);
    }

    /* ---- cover letter ---- */

    public void CoverLetter(String date, String address, String letter, String resume, String profile) {
        // Arguments arrive as date, address, letter, resume, profile but are reordered here,
        // because insert's positional values must follow Date, Address, Letter.
        insert(COVER_LETTER, resume, profile, date, address, letter);
    }

    public void UpdateCover_Letter(String resume, String profile, String date, String address, String letter) {
        update(COVER_LETTER, null, null, resume, profile, date, address, letter);
    }

    public Cursor getCoverLetter(String resume, String profile) {
        return query(COVER_LETTER, null, null, resume, profile);
    }

    /* ---- photo and signature: one row per resume, replaced on each save ---- */

    public void PhotoPath(String resume, String profile, String path) {
        // Deleting before inserting keeps at most one Photo row per resume, so readers need only
        // the first row.
        getWritableDatabase().delete(TABLES[PHOTO][0], where(null), args(null, resume, profile, null));
        insert(PHOTO, resume, profile, path);
    }

    public Cursor getPhotoPathByResume(String resume, String profile) {
        return query(PHOTO, null, null, resume, profile);
    }

    public void SignaturePath(String resume, String profile, String path) {
        // Uses the same replace pattern as PhotoPath, for Sign_Path in the Signature table.
        getWritableDatabase().delete(TABLES[SIGNATURE][0], where(null), args(null, resume, profile, null));
        insert(SIGNATURE, resume, profile, path);
    }

    public Cursor getSignature(String resume, String profile) {
        return query(SIGNATURE, null, null, resume, profile);
    }
}
