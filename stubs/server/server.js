// Replacement of the app's two servers, which cannot be had here: the sports web service
// (form posts to /webservices/ with an "action" field, files under
// /webservice_dashboard/pages/forms/uploads/) and the PDF converter (/get_pdf, /pdftohtml97 and
// the converted pages under /pdfnode/). Every answer is computed from the data folder's
// data.json, its uploads and the requests so far; the JSON names are those the app's models read.
// Usage: node stubs/server/server.js PORT DATA_FOLDER
'use strict';
const http = require('http');
const fs = require('fs');
const os = require('os');
const path = require('path');
const querystring = require('querystring');
const { execFile } = require('child_process');

const port = Number(process.argv[2] || 8080);
const dataDir = path.resolve(process.argv[3] || path.join(__dirname, 'data'));
const data = JSON.parse(fs.readFileSync(path.join(dataDir, 'data.json'), 'utf8'));
const uploads = '/webservice_dashboard/pages/forms/uploads/';
const work = fs.mkdtempSync(path.join(os.tmpdir(), 'top_dog-pdf-'));
const downloads = {}; // device token -> count of earned downloads
const votes = {};     // match id -> {device token: player name}

const sameSport = (a, b) => String(a || '').toLowerCase() === String(b || '').toLowerCase();
const bySport = (list, sport) => list.filter((item) => sameSport(item.sport, sport));
const byId = (list, id) => list.find((item) => item.id === id);

// Icons and news images are loaded as they come, so a file name becomes its full address here.
function address(req, name) {
  return /^https?:/.test(name) ? name : `http://${req.headers.host}${uploads}images/${name}`;
}

function row(req, item) {
  return { id: item.id, team1: item.team1, team2: item.team2, date: item.date,
    team1Icon: address(req, item.team1Icon), team2Icon: address(req, item.team2Icon), view: item.view };
}

// Both teams' players with their votes: "first", "second", and the total in "third".
function counts(matchId, message) {
  const match = byId(data.matches, matchId);
  const cast = Object.values(votes[matchId] || {});
  const players = (names, team) => names.map((name, i) => ({ id: `${team}-${i + 1}`, players_name: name,
    vote: String(cast.filter((v) => v === name).length), teamname: team === 1 ? match.team1 : match.team2 }));
  return { message, first: players(match ? match.preview.team1 : [], 1),
    second: players(match ? match.preview.team2 : [], 2), third: [{ vote: String(cast.length) }] };
}

const actions = {
  devicetoken(req, f) {
    if (!(f.devicetoken in downloads)) downloads[f.devicetoken] = 0;
    return [{ devicetoken: f.devicetoken }];
  },
  getgamesilder: (req, f) => bySport(data.sliders, f.game_type).map((s) => ({ image: s.image, bannerText: s.bannerText })),
  getplaydetail: (req, f) => bySport(data.matches, f.games).map((m) => row(req, m)),
  getstatdetail: (req, f) => bySport(data.stats, f.games_type).map((s) => row(req, s)),
  matchnews: (req, f) => bySport(data.news, f.game_type).map((n) => ({ id: n.id, title: n.title, image: address(req, n.image) })),
  singlenews(req, f) {
    const n = byId(data.news, f.id);
    return n ? [{ id: n.id, title: n.title, image: address(req, n.image), date: n.date, description: n.description }] : [];
  },
  matchpreviews(req, f) {
    const m = byId(data.matches, f.match_id);
    return m ? [m.preview] : [];
  },
  getpdf(req, f) {
    const s = byId(data.stats, f.game_id);
    return s ? s.pdfs : [];
  },
  tokenn(req, f) {
    const count = downloads[f.token] || 0;
    downloads[f.token] = f.parameter === 'I' ? count + 1 : Math.max(0, count - (f.parameter === 'D' ? 1 : 0));
    return [{ count: downloads[f.token] }];
  },
  userplayersvotes(req, f) {
    const voted = votes[f.match_id] && f.user_token in votes[f.match_id];
    return counts(f.match_id, voted ? 'You vote' : "You don't vote");
  },
  firstplayersvotes(req, f) {
    votes[f.match_id] = votes[f.match_id] || {};
    if (f.user_token in votes[f.match_id]) return counts(f.match_id, 'You vote');
    votes[f.match_id][f.user_token] = f.plyers_name;
    return counts(f.match_id, 'Vote recorded');
  },
};

// get_pdf: fetches the PDF at "path" into the work folder; answers its file name and folder.
function getPdf(f, answer) {
  const name = path.basename(String(f.path || ''), '.pdf').replace(/[^\w.-]/g, '_');
  http.get(String(f.path), (res) => {
    if (res.statusCode !== 200) { res.resume(); return answer(404, { error: `no PDF at ${f.path}` }); }
    const out = fs.createWriteStream(path.join(work, `${name}.pdf`));
    res.pipe(out).on('finish', () => answer(200, { file: name, dir: `${work}/` }));
  }).on('error', (e) => answer(502, { error: e.message }));
}

// pdftohtml97: converts the fetched PDF ("path", without .pdf) to pdfnode/<file>.html.
function pdfToHtml(f, answer) {
  const source = path.resolve(`${f.path}.pdf`);
  const name = path.basename(String(f.file || ''));
  if (path.dirname(source) !== work || !fs.existsSync(source)) return answer(404, { error: 'fetch it with get_pdf first' });
  fs.mkdirSync(path.join(work, 'pdfnode'), { recursive: true });
  execFile('pdftohtml', ['-q', '-s', '-noframes', '-i', source, path.join(work, 'pdfnode', name)], (err) => {
    if (err) return answer(500, { error: err.message });
    answer(200, { content: fs.readFileSync(path.join(work, 'pdfnode', `${name}.html`), 'utf8') });
  });
}

function serveFile(res, root, relative) {
  const file = path.resolve(root, relative);
  if (!file.startsWith(root + path.sep) || !fs.existsSync(file) || !fs.statSync(file).isFile()) {
    res.writeHead(404);
    return res.end();
  }
  const types = { '.png': 'image/png', '.pdf': 'application/pdf', '.html': 'text/html; charset=utf-8' };
  res.writeHead(200, { 'Content-Type': types[path.extname(file)] || 'application/octet-stream' });
  fs.createReadStream(file).pipe(res);
}

http.createServer((req, res) => {
  const url = decodeURIComponent(req.url.split('?')[0]);
  const answer = (status, body) => {
    res.writeHead(status, { 'Content-Type': 'application/json' });
    res.end(JSON.stringify(body));
  };
  if (req.method === 'GET' && url.startsWith(uploads)) return serveFile(res, path.join(dataDir, 'uploads'), url.slice(uploads.length));
  if (req.method === 'GET' && url.startsWith('/pdfnode/')) return serveFile(res, path.join(work, 'pdfnode'), url.slice(9));
  let body = '';
  req.on('data', (chunk) => { body += chunk; });
  req.on('end', () => {
    const form = querystring.parse(body);
    console.log(req.method, url, JSON.stringify(form));
    if (url === '/get_pdf' || url === '/get_pdf/') return getPdf(form, answer);
    if (url === '/pdftohtml97') return pdfToHtml(form, answer);
    const action = actions[form.action];
    if (url !== '/webservices/' || !action) return answer(404, { error: `unknown: ${url} ${form.action || ''}` });
    answer(200, action(req, form));
  });
}).listen(port, '127.0.0.1', () => console.log(`top_dog server on 127.0.0.1:${port}, data from ${dataDir}`));
