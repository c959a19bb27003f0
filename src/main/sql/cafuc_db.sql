-- cafuc_db: schema and sample questions. The build turns this file into the raw resource
-- drawable/db.db, which DataBaseUtil copies to databases/cafuc_db on first start. DatabaseHelper
-- opens it as version 2 with an empty onCreate/onUpgrade, so every table is created here.
PRAGMA user_version = 2;

-- Column order is the index order of DatabaseSqlite.selectQuestionById (rate, never read by index,
-- comes last). Counters and flags are INTEGER: the app writes them as text and compares numbers.
CREATE TABLE k1 (id INTEGER PRIMARY KEY, subject TEXT, chapter TEXT, question TEXT,
	answerA TEXT, answerB TEXT, answerC TEXT, answerD TEXT, answer TEXT, analysis TEXT,
	myAnswer TEXT, score INTEGER DEFAULT 0, isCollection INTEGER DEFAULT 0, isError INTEGER DEFAULT 0,
	clickAnswer TEXT, isClickAnswer INTEGER DEFAULT 0, questionID TEXT, moretypes TEXT, sinaimg TEXT,
	diff INTEGER DEFAULT 0, video_url TEXT, right INTEGER DEFAULT 0, error INTEGER DEFAULT 0,
	rate INTEGER DEFAULT 0);
CREATE TABLE k4 (id INTEGER PRIMARY KEY, subject TEXT, chapter TEXT, question TEXT,
	answerA TEXT, answerB TEXT, answerC TEXT, answerD TEXT, answer TEXT, analysis TEXT,
	myAnswer TEXT, score INTEGER DEFAULT 0, isCollection INTEGER DEFAULT 0, isError INTEGER DEFAULT 0,
	clickAnswer TEXT, isClickAnswer INTEGER DEFAULT 0, questionID TEXT, moretypes TEXT, sinaimg TEXT,
	diff INTEGER DEFAULT 0, video_url TEXT, right INTEGER DEFAULT 0, error INTEGER DEFAULT 0,
	rate INTEGER DEFAULT 0);
-- selectChapterArray binds the subject in lower case; idstr is what question.chapter holds.
CREATE TABLE chapter (id INTEGER PRIMARY KEY, subject TEXT, idstr TEXT, name TEXT, nums INTEGER DEFAULT 0);
-- id is the rowid, so insert() returns it; the table starts empty.
CREATE TABLE exam (id INTEGER PRIMARY KEY, subject TEXT, core INTEGER, time TEXT, right INTEGER,
	error INTEGER, id_str TEXT, click_str TEXT, use_time TEXT);

-- 120 questions, ids 1115..1234 (the resume offset 1114 maps position p to id 1115 + p), 30 per
-- chapter. In every ten: 7 single choice ('1'..'4'), 2 true/false (empty C and D), 1 multi choice.
WITH RECURSIVE n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 119),
q(i, kind) AS (SELECT i, CASE WHEN i % 10 = 9 THEN 'multi' WHEN i % 10 IN (3, 7) THEN 'tf' ELSE 'single' END FROM n)
INSERT INTO k1 (id, subject, chapter, question, answerA, answerB, answerC, answerD, answer, analysis)
SELECT 1115 + i, 'k1', i / 30 + 1,
	'科目一第' || (i + 1) || '题：' || CASE kind WHEN 'multi' THEN '以下哪些说法正确？（多选）'
		WHEN 'tf' THEN '这个说法正确吗？' ELSE '以下哪个说法正确？' END,
	CASE kind WHEN 'tf' THEN '正确' ELSE '第' || (i + 1) || '题的选项一' END,
	CASE kind WHEN 'tf' THEN '错误' ELSE '第' || (i + 1) || '题的选项二' END,
	CASE kind WHEN 'tf' THEN '' ELSE '第' || (i + 1) || '题的选项三' END,
	CASE kind WHEN 'tf' THEN '' ELSE '第' || (i + 1) || '题的选项四' END,
	CASE kind WHEN 'multi' THEN CASE i / 10 % 4 WHEN 0 THEN '12' WHEN 1 THEN '134' WHEN 2 THEN '234' ELSE '1234' END
		WHEN 'tf' THEN CASE i % 10 WHEN 3 THEN '1' ELSE '2' END
		ELSE (i + i / 10) % 4 + 1 END,
	'第' || (i + 1) || '题的解析：这是示例题目。'
FROM q;

-- The same questions for k4, spread over chapters 1..7.
INSERT INTO k4 (id, subject, chapter, question, answerA, answerB, answerC, answerD, answer, analysis)
SELECT id, 'k4', (id - 1115) * 7 / 120 + 1, replace(question, '科目一', '科目四'),
	answerA, answerB, answerC, answerD, answer, analysis
FROM k1;

-- One question with a picture (assets/pic1.jpg) and one with a clip (res/raw/video1.mp4, key 'video1').
UPDATE k1 SET sinaimg = 'pic1', question = question || '（见图）' WHERE id = 1115;
UPDATE k1 SET video_url = 'video1.mp4', question = question || '（见视频）' WHERE id = 1116;

-- Chapter ids 12..22 also serve selectThanks (ids 12..20); nums is counted from the questions.
INSERT INTO chapter (id, subject, idstr, name) VALUES
	(12, 'k1', '1', '私照'), (13, 'k1', '2', '商照'), (14, 'k1', '3', '仪表'), (15, 'k1', '4', '航线'),
	(16, 'k4', '1', '第一章'), (17, 'k4', '2', '第二章'), (18, 'k4', '3', '第三章'), (19, 'k4', '4', '第四章'),
	(20, 'k4', '5', '第五章'), (21, 'k4', '6', '第六章'), (22, 'k4', '7', '第七章');
UPDATE chapter SET nums = CASE subject
	WHEN 'k1' THEN (SELECT count(*) FROM k1 WHERE k1.chapter = chapter.idstr)
	ELSE (SELECT count(*) FROM k4 WHERE k4.chapter = chapter.idstr) END;
